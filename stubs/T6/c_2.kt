// Compose's PathParser (R8-merged with a Saver) under its obfuscated name T6.c_2: the stand-in support.Holder, whose
// kind 22 parses SVG path data into nodes (F, then c).
package T6

typealias c_2 = support.Holder
