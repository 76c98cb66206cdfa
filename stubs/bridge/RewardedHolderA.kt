// Stand-in for the Unity Ads SCAR rewarded-ad load listener (its GMA rewarded ad, listener and full-screen callback).
package bridge

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedHolderA(val listener: Listener, val holder: Holder, val contentCallback: FullScreenContentCallback?, val callback: Loaded?) {
    interface Listener {
        fun onAdLoaded()
        fun onAdFailedToLoad(code: Int, message: String)
    }

    class Holder {
        var rewardedAd: RewardedAd? = null
    }

    fun interface Loaded {
        fun onAdLoaded()
    }
}
