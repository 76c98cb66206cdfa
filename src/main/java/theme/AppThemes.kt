/*
 * Chooses a spacing set from the activity's current width and provides it through a composition
 * local to everything that the content composes.
 */
package theme

import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.SpicingLarge
import app.theme.SpicingLocal
import app.theme.SpicingMedium
import app.theme.SpicingSmall
import androidx.compose.runtime.Composer

object AppThemes {
    /**
     * The app theme: spacing steps for the screen's width tier, then [content].
     */
    @JvmStatic
    fun theme(activity: Activity, darkTheme: Boolean, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        val widthDp = activity.resources.configuration.screenWidthDp
        // Bounds are inclusive: 599 dp gets small, 600 and 839 dp get medium, 840 dp gets large.
        val spicing = when {
            widthDp >= 840 -> SpicingLarge()
            widthDp >= 600 -> SpicingMedium()
            else -> SpicingSmall()
        }
        CompositionLocalProvider(SpicingLocal.LocalSpicing provides spicing) {
            // content is called with the same composer and a changed value of 0.
            content(composer, 0)
        }
    }
}
