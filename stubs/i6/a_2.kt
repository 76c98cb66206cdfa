// kotlin.coroutines.Continuation under its obfuscated name i6.a_2.
package i6

typealias a_2 = kotlin.coroutines.Continuation<Any?>
