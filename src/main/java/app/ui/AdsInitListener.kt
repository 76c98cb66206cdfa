/*
 * Reports the ad SDK's start-up to logcat under the tag Ads, with the manager's id.
 */
package app.ui

import android.util.Log
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.InitializationListener

/**
 * Logs how the ad manager's initialization ended.
 */
class AdsInitListener : InitializationListener {
    override fun onCASInitialized(config: InitialConfiguration) {
        // A non-null error means the start failed, and it is logged at error level; otherwise the
        // start is logged at debug level.
        if (config.error != null) {
            Log.e("Ads", "Ad manager ${config.manager.managerID} failed to start: ${config.error}")
        } else {
            Log.d("Ads", "Ad manager ${config.manager.managerID} started")
        }
    }
}
