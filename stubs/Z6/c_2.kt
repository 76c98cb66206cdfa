// Stand-in for the guide's index callback under its obfuscated name Z6.c_2 (a Function1 of the page index).
package Z6

typealias c_2 = (Any?) -> Any?
