// Stand-in for Compose's rememberSplineBasedDecay under the readable name decay.Decays.
package decay

object Decays {
    /** The stand-in's scrolls end at once, so one decay serves every caller. */
    object SplineDecay

    @JvmStatic
    fun remember(composer: K.p_2): Any = SplineDecay
}
