// kotlinx.serialization's SerializersModule under its obfuscated name r.t_2.
package r

typealias t_2 = kotlinx.serialization.modules.SerializersModule
