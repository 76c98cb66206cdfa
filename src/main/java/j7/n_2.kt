// The pointer-change callback under its obfuscated name j7.n_2 (a Function1).
package j7

typealias n_2 = (Any?) -> Any?
