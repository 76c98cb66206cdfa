// Stand-in for Compose's TextAlign under its obfuscated name O0.f_2 (1 Left, 2 Right, 3 Center).
package O0

class f_2(@JvmField val a: Int)
