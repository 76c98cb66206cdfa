/*
 * Loads and shows Unity Ads full-screen ads for one placement and maps Unity's load and show
 * callbacks onto mediation reports. onReset starts the load under a new random request tag, and
 * show reuses that tag as the object id, so the show is tied to the most recent load. A completed
 * show reports a reward before the close, and show failures are filtered by placement and error
 * kind before they are reported.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.AdAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

class UnityInterstitialAdapter(placementId: String) : AdAgent(placementId),
    IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onReset() {
        requestTag = UUID.randomUUID().toString()
        UnityAds.load(placementId, UnityAdsLoadOptions().apply {
            setObjectId(requestTag)
        }, this)
    }

    override fun startLoad() {
        // The load itself is issued in onReset; this step only calls notifyExpired.
        notifyExpired()
    }

    override fun show(activity: Activity) {
        // A finishing activity cannot host the full-screen ad, so the show fails at once without
        // calling UnityAds.
        if (activity.isFinishing) {
            reportShowFailure(Error("Target activity is finishing"))
        } else {
            UnityAds.show(activity, placementId, UnityAdsShowOptions().apply {
                setObjectId(requestTag)
            }, this)
        }
    }

    /**
     * NO_FILL and TIMEOUT use reportFailure with codes 3 and 2, INVALID_ARGUMENT is dispatched as
     * code 6 with Unity's message, INITIALIZE_FAILED gets a fixed message, and any other error,
     * including null, is dispatched as code 0.
     */
    override fun onUnityAdsFailedToLoad(
        placement: String?,
        error: UnityAds.UnityAdsLoadError?,
        errorMsg: String?
    ) {
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            reportFailure(3)
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            dispatchError(6, -1, errorMsg)
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            dispatchError(0, -1, "Not initialized")
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            reportFailure(2)
        } else {
            dispatchError(0, -1, errorMsg)
        }
    }

    override fun onUnityAdsShowComplete(
        placement: String,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        // Only a COMPLETED state grants the reward; a skipped ad still reaches onAdClosed.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) reportReward()
        onAdClosed()
    }

    override fun onUnityAdsShowFailure(
        placement: String?,
        error: UnityAds.UnityAdsShowError?,
        errorMsg: String?
    ) {
        // Callbacks for another placement, or with no error or message, are dropped.
        if (placement != placementId || error == null || errorMsg == null) return
        // Timeouts and internal errors are not reported as show failures
        if (error == UnityAds.UnityAdsShowError.TIMEOUT ||
            error == UnityAds.UnityAdsShowError.INTERNAL_ERROR
        ) return

        // A lost connection is reported as an Error, while other errors become an Exception unless
        // the message contains "Show Invocation Timeout", in which case nothing is reported.
        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) {
            reportShowFailure(Error(errorMsg))
        } else if (errorMsg.indexOf("Show Invocation Timeout") < 0) {
            reportShowFailure(Exception(errorMsg))
        }
    }
}
