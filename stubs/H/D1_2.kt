// Stand-in for Material3 Shapes under its obfuscated name H.D1_2 (b = small).
package H

class D1_2(@JvmField val b: Any)
