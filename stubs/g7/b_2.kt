// kotlinx.serialization's KSerializer.nullable under its obfuscated name g7.b_2.X.
package g7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun X(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}
