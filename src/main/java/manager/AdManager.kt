/*
 * Shows an interstitial first and then runs the waiting action.
 */
package manager

import android.app.Activity
import app.ads.AdManagerHolder
import pending.PendingAction

/** An ad before a click's action: the action waits in [pendingAction] while the interstitial shows. */
object AdManager {
    @JvmField
    var pendingAction: PendingAction? = null

    var holder: AdManagerHolder? = null

    @JvmStatic
    fun show(activity: Activity) {
        // The action is taken and cleared before anything is shown, so a second show cannot run it
        // again; with no holder it runs at once.
        val action = pendingAction
        pendingAction = null
        val ads = holder
        if (ads == null) action?.run() else ads.showInterstitial(activity) { action?.run() }
    }
}
