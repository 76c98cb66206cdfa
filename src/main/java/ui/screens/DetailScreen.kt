/*
 * A four-argument callable that forwards its thirteen stored states, lists and actions, plus the
 * composer from the third argument, to MiscUtils.drawImageGallery. The first two arguments are
 * ignored, and Unit is always returned.
 */
package ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.MutableState
import app.ads.ActionDispatcher
import main.MainViewModel as AppModel
import app.nav.ContinueAction as AdAction
import app.nav.SheetAction as NavigateAction
import app.nav.ResetAction
import app.nav.StartAction
import app.nav.ShowAction as SystemAction
import app.ui2.ViewLambda
import app.util2.MiscUtils

class DetailScreen(
    val wallpaper: State<*>,
    val value: State<*>,
    val currentPageSize: AppModel,
    val nextEnabled: ArrayList<*>?,
    val color: SnapshotStateList<*>,
    val selectedColor: NavigateAction,
    val backgroundColor: ResetAction,
    val onBackClick: ResetAction,
    val adsHelper: SystemAction,
    val adsDataList: StartAction,
    val paddingValue: ViewLambda,
    val adHelper: AdAction,
    val navHelper: ActionDispatcher,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        AnimatedVisibility: Any?,
        navBackStackEntry: Any?,
        Composer: Any?,
        changed: Any?
    ): Any? {
        // wallpaper and value are cast to MutableState, so they must be mutable states even though
        // they are declared as State. nextEnabled must be non-null here, or the !! throws
        // NullPointerException.
        MiscUtils.drawImageGallery(
            wallpaper as MutableState<Any?>,
            value as MutableState<Any?>,
            currentPageSize,
            nextEnabled!!,
            color,
            selectedColor,
            backgroundColor,
            onBackClick,
            adsHelper,
            adsDataList,
            paddingValue,
            adHelper,
            navHelper,
            Composer as Composer,
            0,
            0
        )
        return Unit
    }
}
