// A condition on the pointer scope under its obfuscated name V6.A_2 (a Function1).
package V6

typealias A_2 = (Any?) -> Any?
