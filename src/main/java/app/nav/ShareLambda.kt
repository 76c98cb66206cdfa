/*
 * Shows the finish interstitial, guarded by a flag it shares with SheetAction.
 */
package app.nav

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.ads.AdManagerHolder

/** The picture is finished: the finish interstitial shows, once per picture. */
class ShareLambda(
    val ads: AdManagerHolder,
    val activity: Activity,
    val isFinishShownAd: MutableState<Boolean>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        if (!isFinishShownAd.value) {
            // The flag is set before showing, so repeat calls are skipped until SheetAction clears
            // it for the next picture.
            isFinishShownAd.value = true
            ads.showInterstitial(activity) {}
        }
        return Unit
    }
}
