// Stand-in for Compose's rememberSplineBasedDecay under the readable name decay.Decays.
package decay

import androidx.compose.runtime.Composer

object Decays {
    /** The stand-in's scrolls end at once, so one decay serves every caller. */
    object SplineDecay

    @JvmStatic
    fun remember(composer: Composer): Any = SplineDecay
}
