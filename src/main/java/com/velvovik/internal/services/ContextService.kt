/*
 * Gives agents the front activity from NetworkServices' tracker, or null when none is tracked or
 * it has been collected, plus the application. Both methods are open, so they can be overridden.
 */
package com.velvovik.internal.services

import android.app.Activity
import android.app.Application

/** The application and the activity in front, for SDKs that need one. */
open class ContextService {
    open fun getActivity(): Activity? = NetworkServices.activityTracker.currentActivity.get()

    /**
     * Throws UninitializedPropertyAccessException if NetworkServices.init has not run yet.
     */
    open fun getApplication(): Application = NetworkServices.application
}
