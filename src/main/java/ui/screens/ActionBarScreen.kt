/*
 * A four-argument callable that draws the action bar through GalleryUtils.drawActionBar, using
 * only the third argument, cast to Composer, and always returning Unit.
 */
package ui.screens

import androidx.compose.runtime.Composer
import gallery.GalleryUtils
import app.nav.NavigationLambda as SavedAction

class ActionBarScreen(
    val savedWallpaperList: SavedAction,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        AnimatedVisibility: Any?,
        navBackStackEntry: Any?,
        Composer: Any?,
        changed: Any?
    ): Any? {

        GalleryUtils.drawActionBar(
            savedWallpaperList,
            Composer as Composer,
            0
        )
        return Unit
    }
}
