/*
 * Describes a banner size in dp and turns it into pixels at a given screen density. It also maps
 * equal dimensions back to one of three shared standard sizes.
 */
package ads

import android.content.Context

/** A banner size in dp: the standard banner, the leaderboard, the medium rectangle or any other. */
class BannerSizeConfig(val widthDp: Int, val maxHeightDp: Int, private val adaptive: Boolean = false) {
    val width get() = widthDp
    val height get() = maxHeightDp

    /** Its width follows the screen's (the height is the most it may take). */
    fun isAdaptive() = adaptive


    /** The standard size this one is, or itself. */
    fun resolvedSize(): BannerSizeConfig =
        listOf(BANNER, LEADERBOARD, MEDIUM_RECTANGLE).firstOrNull { it.widthDp == widthDp && it.maxHeightDp == maxHeightDp } ?: this

    fun width(context: Context): Int = px(context, widthDp)

    fun height(context: Context): Int = px(context, maxHeightDp)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at density 2.625 is 131.25,
     * plus 0.5 is 131.75, which truncates to 131.
     */
    private fun px(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun toString() = "${widthDp}x$maxHeightDp"

    companion object {
        @JvmField val BANNER = BannerSizeConfig(320, 50)
        @JvmField val LEADERBOARD = BannerSizeConfig(728, 90)
        @JvmField val MEDIUM_RECTANGLE = BannerSizeConfig(300, 250)
    }
}
