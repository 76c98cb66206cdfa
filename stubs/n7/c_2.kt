// Stand-in for app.drawing2.Line under its obfuscated name n7.c_2 (a guide line of a page); to be pointed at
// app.drawing2.Line once that file compiles.
package n7

typealias c_2 = Any
