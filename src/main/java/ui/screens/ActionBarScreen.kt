package ui.screens

import K.p_2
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

        // Only the saved-wallpaper action and Composer are used. The back-stack entry and changed
        // are ignored.
        GalleryUtils.drawActionBar(
            savedWallpaperList,
            Composer as p_2,
            0
        )
        return Unit
    }
}
