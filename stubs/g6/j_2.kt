// Stand-in for merged statics under their obfuscated name g6.j_2: f = a progress indicator composable (0..1), C/w = kotlinx.serialization's serializersForParameters / parametrizedSerializerOrNull (through r6.k_2).
package g6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    @JvmStatic
    fun f(modifier: Modifier, progress: Float, composer: Composer, changed: Int) =
        androidx.compose.material3.LinearProgressIndicator({ progress }, modifier as androidx.compose.ui.Modifier)

    @JvmStatic
    fun C(
        module: kotlinx.serialization.modules.SerializersModule,
        typeArguments: List<kotlin.reflect.KType>,
        failOnMissing: Boolean
    ): List<kotlinx.serialization.KSerializer<Any?>>? = r6.k_2.serializersForParameters(module, typeArguments, failOnMissing)

    @JvmStatic
    fun w(
        rootClass: kotlin.reflect.KClass<Any>,
        serializers: List<kotlinx.serialization.KSerializer<Any?>>,
        elementClassifier: () -> Any?
    ): kotlinx.serialization.KSerializer<*>? =
        r6.k_2.parametrizedSerializerOrNull(rootClass, serializers) { elementClassifier() as kotlin.reflect.KClassifier? }
}
