/*
 * Watches the activity an ad was loaded for. Once that activity is destroyed, it unregisters
 * itself and reports an expired-context error to the ad. The ad is held only weakly, so the
 * watcher does not keep the agent alive.
 */
package com.velvovik.adapters.kidoz

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velvovik.mediation.AdAgent
import java.lang.ref.WeakReference

internal class KidozActivityWatcher(agent: AdAgent, var activity: Activity?)
    : Application.ActivityLifecycleCallbacks {

    val adRef = WeakReference(agent)

    fun register() {
        val activity = activity
        if (activity != null) {
            // An activity that is already destroyed gets the error at once, since no destroy
            // callback would follow.
            if (activity.isDestroyed) {
                onActivityDestroyed(activity)
            } else {
                activity.application.registerActivityLifecycleCallbacks(this)
            }
        }
    }

    fun unregister() {
        activity?.let {
            it.application?.unregisterActivityLifecycleCallbacks(this)
        }
        activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Callbacks arrive for every activity of the application, so only the watched one counts.
        if (activity != this.activity) return

        unregister()
        adRef.get()?.dispatchError(1001, 0, "Context is Expired")
    }
}
