// kotlinx.serialization's KSerializer under its obfuscated name r6.b_2.
package r6

typealias b_2 = kotlinx.serialization.KSerializer<*>
