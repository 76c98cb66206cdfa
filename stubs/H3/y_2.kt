// Stand-in for SuperAwesome's banner ready-to-load step under its obfuscated name (kind 2): loads the placement into
// the banner after a main-looper turn and tells its listener.
package H3

import android.os.Handler
import android.os.Looper
import tv.superawesome.sdk.publisher.SABannerAd
import app.animation.EventCodes

class y_2(val adView: SABannerAd, val placementId: Int, val options: Map<*, *>, val kind: Int) : Runnable {
    override fun run() {
        adView.placementId = placementId
        Handler(Looper.getMainLooper()).post {
            if (placementId == 0) {
                adView.eventListener?.onEvent(placementId, EventCodes.ON_FAILED_TO_LOAD)
            } else {
                adView.loaded = true
                adView.eventListener?.onEvent(placementId, EventCodes.ON_FORMAT_CHECK_PASS)
            }
        }
    }
}
