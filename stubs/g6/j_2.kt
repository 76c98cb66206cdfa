// Stand-in for merged statics under their obfuscated name g6.j_2: f = a progress indicator composable (0..1), t/u = Row/Column parent data and its weight, C/w = kotlinx.serialization's serializersForParameters / parametrizedSerializerOrNull (through r6.k_2).
package g6

import androidx.compose.runtime.Composer

object j_2 {
    @JvmStatic
    fun f(modifier: X.p_2, progress: Float, composer: Composer, changed: Int) =
        androidx.compose.material3.LinearProgressIndicator({ progress }, modifier as androidx.compose.ui.Modifier)

    @JvmStatic
    fun t(measurable: u0.G_2): androidx.compose.foundation.layout.RowColumnParentData? =
        measurable.parentData as? androidx.compose.foundation.layout.RowColumnParentData

    @JvmStatic
    fun u(parentData: androidx.compose.foundation.layout.RowColumnParentData?): Float = parentData?.weight ?: 0.0f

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
