// Kotlin function types under their obfuscated names X5.c_2, X5.f_2 and X5.g_2 (Function1, Function3, Function4).
package X5

typealias c_2 = (Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
