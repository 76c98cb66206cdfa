/*
 * Shares the isFinishShownAd flag with ShareLambda, and the sheet flag with ShowAction, which
 * closes what this opens.
 */
package app.nav

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.AdManagerHolder
import palette.Item
import main.MainViewModel

/**
 * A picture was tapped (kind 0 on the menu, 1 on a category): it becomes the chosen one, its finish ad is
 * due again, and after an interstitial the draw-mode sheet opens.
 */
class SheetAction(
    val viewModel: MainViewModel,
    val openBottomSheetDrawMode: MutableState<Boolean>,
    val ads: AdManagerHolder,
    val activity: Activity,
    val isFinishShownAd: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        viewModel.select(p1 as Item)
        // Cleared so that ShareLambda shows its ad once for this new pick.
        isFinishShownAd.value = false
        // The sheet opens only from the ad's completion callback, so it waits for the ad.
        ads.showInterstitial(activity) { openBottomSheetDrawMode.value = true }
        return Unit
    }
}
