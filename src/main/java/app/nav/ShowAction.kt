/*
 * Closes the draw-mode sheet that SheetAction opened and routes to the picture's guide.
 */
package app.nav

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ads.AdManagerHolder
import main.MainViewModel
import routing.Routes

/** The step-by-step mode was chosen (kind 0 on the menu, 1 on a category): the sheet closes and the guide opens at step 0. */
class ShowAction(
    val ads: AdManagerHolder,
    val navController: NavHostController,
    val viewModel: MainViewModel,
    val openBottomSheetDrawMode: MutableState<Boolean>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The sheet is closed before navigating, so it stays shut on the way back.
        openBottomSheetDrawMode.value = false
        // The route is the view model's current routeId, opened at step 0.
        Routes.navigate(navController, viewModel.routeId, 0, false)
        return Unit
    }
}
