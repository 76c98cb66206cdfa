// Stand-in for Compose's Composer.Empty under the readable name compose.ComposerSlots.
package compose

object ComposerSlots {
    @JvmField
    val EMPTY: Any = K.l_2.a
}
