/*
 * Connects the mediation manager to the screen. On creation it becomes the manager's listener and
 * the holder that AdManager reaches, and from then on it logs load results under the Ads tag.
 * Interstitials are shown with a one-shot callback that runs the caller's continuation exactly
 * once, whether the ad closes or fails to show. The banner is created lazily inside an AndroidView
 * and then cached. Its shown event bumps a counter state that the banner composable reads, so each
 * new presentation recomposes the view.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.viewinterop.AndroidView
import com.velvovik.internal.content.ContentEvent
import com.velvovik.internal.mediation.AdCallback
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AgentBase
import com.velvovik.sdk.banner.BannerContainer
import formats.AdType
import manager.AdManager

/** The app's ad manager (built by MediationProvider from the mediation SDK's manager). */
class AdManagerHolder(val context: Context, val manager: MediationManager) : AdCallback {
    /** Changes when the banner changes, so the screen showing it is drawn again. */
    val bannerState = mutableStateOf(0)
    /**
     * Cached so that recompositions reuse one banner instead of asking the manager for a new one.
     */
    private var banner: BannerContainer? = null

    init {
        manager.listener = this
        AdManager.holder = this
    }

    /** Shows an interstitial over [activity], then runs [onClosed]; with no ad loaded it runs at once. */
    fun showInterstitial(activity: Activity, onClosed: () -> Unit) {
        manager.show(AdType.Interstitial, activity, object : AdCallback {
            // Guards onClosed so it runs at most once, even if both a show failure and a close are
            // reported.
            var done = false
            fun next() {
                if (!done) { done = true; onClosed() }
            }
            override fun onShown(agent: AdAgent) = log("Interstitial shown", agent)
            override fun onClicked(agent: AdAgent) = log("Interstitial clicked", agent)
            override fun onImpression(agent: AdAgent, event: ContentEvent) = log("Interstitial impression $event", agent)
            override fun onShowFailed(agent: AdAgent?, error: Throwable) = next()
            override fun onClosed(agent: AdAgent) = next()
        })
    }

    /** The banner, shown where this is called in the composition. */
    fun banner(activity: Activity) {
        // Reading the counter subscribes this composable, so each banner presentation triggers a
        // recomposition.
        bannerState.value
        AndroidView({ banner ?: manager.createBanner(activity, bannerCallback).also { banner = it } })
    }

    private val bannerCallback = object : AdCallback {
        override fun onShown(agent: AdAgent) {
            log("Banner presented", agent)
            bannerState.value++
        }
        override fun onClicked(agent: AdAgent) = log("Banner clicked", agent)
        override fun onImpression(agent: AdAgent, event: ContentEvent) = log("Banner impression $event", agent)
    }

    override fun onLoaded(type: AdType, agent: AgentBase) = log("$type loaded", agent)

    override fun onFailed(type: AdType, retryDelay: Long) {
        Log.d("Ads", "$type failed to load, next try in $retryDelay ms")
    }

    private fun log(message: String, agent: AgentBase) {
        Log.d("Ads", "$message [${agent.getNetworkName()} ${agent.getIdentifier()}]")
    }
}
