/*
 * Holds process-wide state that the agents share: the application, a lifecycle-driven tracker of
 * the front activity, per-network consent maps, the debug and test flags, the user id and a price
 * formatter. init must run before application or context is read, because application is lateinit;
 * MediationManager calls init first in its constructor. Several members are aliases that return
 * the same objects under other names.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/** What the agents share: the application, the current activity, the user's privacy choices, logging. */
object NetworkServices {
    @JvmField
    val instance: NetworkServices = this

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    val appContext: NetworkServices get() = this

    val activityTracker = ActivityTracker()

    val privacyInfo = PrivacyInfo()

    var debugLog = false

    /**
     * Always equals debugLog.
     */
    val log: Boolean get() = debugLog

    /** Prices in the log: at most four decimals. */
    val formatForPrice: SessionService = java.text.DecimalFormat("0.####", java.text.DecimalFormatSymbols(java.util.Locale.US))

    /**
     * The same formatter as formatForPrice: 1.234567 prints as "1.2346" and 2.0 as "2", with a dot
     * as separator on any device locale.
     */
    val formatter: SessionService get() = formatForPrice

    val context: Context get() = application

    val contextService = ContextService()

    /** The app user's id that rewarded ads pass to their networks ("" when not set). */
    var userId = ""

    /** Test ads are asked for instead of live ones. */
    var testMode = false

    fun isTestMode() = testMode

    /**
     * A repeated call with the same application returns early, so the tracker is registered once
     * per application. A different application replaces the stored one and gets the tracker
     * registered as well.
     */
    fun init(context: Context) {
        // The cast throws if applicationContext is not an Application.
        val app = context.applicationContext as Application
        if (::application.isInitialized && application === app) return
        application = app
        app.registerActivityLifecycleCallbacks(activityTracker)
    }

    /** The activity in front, as the lifecycle tells it. */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Weak, so tracking an activity never keeps it from being garbage-collected; get() may
         * return null.
         */
        var currentActivity = WeakReference<Activity>(null)

        fun appContext(): Context = application

        /**
         * Called both from lifecycle callbacks and from MediationManager's show and createBanner;
         * the latest call wins.
         */
        fun track(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
        override fun onActivityStarted(activity: Activity) = track(activity)
        override fun onActivityResumed(activity: Activity) = track(activity)
        /**
         * Pausing or stopping leaves the activity tracked; only its destruction clears it.
         */
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Clears the reference only when the destroyed activity is the one tracked; destroying
            // any other activity leaves it in place.
            if (currentActivity.get() === activity) currentActivity = WeakReference(null)
        }
    }

    /** Consent per network: null while the user has not said. */
    class PrivacyInfo {
        /**
         * Keys are network names; a missing key reads as null, meaning the user has not decided.
         */
        val personalized = HashMap<String, Boolean>()
        val restrictedDataProcessing = HashMap<String, Boolean>()

        fun isPersonalized(network: String): Boolean? = personalized[network]
        fun isRestrictedDataProcessing(network: String): Boolean? = restrictedDataProcessing[network]
    }
}
