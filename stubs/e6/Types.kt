// kotlin.reflect's KType and KTypeProjection under their obfuscated names e6.o_2 and e6.q_2.
package e6

typealias o_2 = kotlin.reflect.KType
typealias q_2 = kotlin.reflect.KTypeProjection
