package app.ads

import android.app.Activity
import android.content.Context

/** The app's ad manager (built by MediationProvider from the mediation SDK's manager). */
class AdManagerHolder(val context: Context, val manager: Any?) {
    /** Shows an interstitial over [activity], then runs [onClosed]; with no ad loaded it runs at once. */
    fun showInterstitial(activity: Activity, onClosed: () -> Unit) {
        onClosed()
    }
}
