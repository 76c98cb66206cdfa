/*
 * A four-argument callable used as navigation content. It reads an integer category id from the
 * back-stack entry's arguments and keeps only the items whose categoryId matches. It then hands
 * that filtered list, together with the stored states and actions, to
 * AbstractEncoder.BottomSheetContent. Every element of items must be a Wallpaper, since each one
 * is cast before comparing.
 */
package ui.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import palette.Item as Wallpaper
import app.serialization.AbstractEncoder
import androidx.compose.runtime.MutableState
import main.MainViewModel as AppModel
import app.nav.SheetAction as NavigateAction
import app.nav.ResetAction
import app.nav.NavigationLambda as SavedAction
import app.nav.StartAction
import app.nav.ShowAction as SystemAction

class CategoryScreen(
    val items: ArrayList<Any?>,
    val loaderBoolean: MutableState<Boolean>,
    val adsDataList: MutableState<Boolean>,
    val onBackClick: AppModel,
    val navController: NavigateAction,
    val adsHelper: ResetAction,
    val navHelper: ResetAction,
    val systemHelper: SystemAction,
    val categoryHelper: StartAction,
    val adHelper: SavedAction,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        AnimatedVisibility: Any?,
        navBackStackEntry: Any?,
        Composer: Any?,
        changed: Any?
    ): Any? {

        // Without arguments or the category key, nothing is drawn, but Unit is still returned.
        var args = (navBackStackEntry as NavBackStackEntry).arguments
        // Bundle.getInt returns 0 for a missing key, so categoryId is null only when arguments
        // itself is null.
        val categoryId = args?.getInt("category_key")

        categoryId?.let {

            // The filter builds a new ArrayList and leaves items in place. For example,
            // categoryIds 1, 2, 1 with a categoryId of 1 give a two-element list in the original
            // order.
            val filteredWallpapers = ArrayList(items.filter { saveData ->
                (saveData as Wallpaper).categoryId == categoryId
            })

            AbstractEncoder.BottomSheetContent(
                loaderBoolean,
                adsDataList,
                onBackClick,
                categoryId,
                filteredWallpapers,
                navController,
                adsHelper,
                navHelper,
                systemHelper,
                categoryHelper,
                adHelper
            )
        }
        return Unit
    }
}
