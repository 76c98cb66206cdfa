// Stand-in for Compose's Composer.Empty under the readable name runtime.ComposerKt.EMPTY.
package runtime

object ComposerKt {
    @JvmField
    val EMPTY: Any = K.l_2.a
}
