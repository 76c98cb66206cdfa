// Plain stand-in for Unity Ads' full-screen API (com.unity3d.ads): a load fills the placement with a placeholder
// after a main-looper turn (an empty placement id is an invalid argument); a show displays it once over the app.
package com.unity3d.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import standin.compose.Overlays

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String?)
    fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?)
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?)
    fun onUnityAdsShowStart(placementId: String?)
    fun onUnityAdsShowClick(placementId: String?)
    fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState)
}

open class UnityAdsLoadOptions {
    /** The placeholder load reads no object id. */
    fun setObjectId(id: String?) {}
}

class UnityAdsShowOptions : UnityAdsLoadOptions()

object UnityAds {
    enum class UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
    enum class UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private val loaded = HashSet<String>()

    @JvmStatic
    fun load(placementId: String, options: UnityAdsLoadOptions, listener: IUnityAdsLoadListener) {
        Handler(Looper.getMainLooper()).post {
            if (placementId.isBlank()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT, "Placement id is empty")
            } else {
                loaded.add(placementId)
                listener.onUnityAdsAdLoaded(placementId)
            }
        }
    }

    @JvmStatic
    fun show(activity: Activity, placementId: String, options: UnityAdsShowOptions, listener: IUnityAdsShowListener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement $placementId is not ready")
            return
        }
        // The close always reports COMPLETED here, whereas Unity Ads reports SKIPPED when the
        // viewer skips, and the activity argument is never used to present the ad.
        Overlays.showAd("Unity Ads ad", { listener.onUnityAdsShowClick(placementId) }) {
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED)
        }
        listener.onUnityAdsShowStart(placementId)
    }
}
