// Stand-in for Compose's PathParser under its obfuscated name T6.c_2: the merged support.Holder (kind 22), F = parse, c = nodes.
package T6

typealias c_2 = support.Holder
