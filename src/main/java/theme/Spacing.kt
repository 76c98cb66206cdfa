package theme

import app.theme.SpicingLocal

/**
 * The spacing steps provided by the app theme.
 */
class Spacing(private val spicing: app.theme.Spicing) {
    fun large(): Float = spicing.large

    companion object {
        @JvmStatic
        fun current(composer: K.p_2): Spacing = Spacing(SpicingLocal.currentSpicing(composer))
    }
}
