// Plain stand-in for ironSource's activity holder (com.ironsource.environment.ContextProvider).
package com.ironsource.environment

import android.app.Activity
import java.lang.ref.WeakReference

class ContextProvider private constructor() {
    var currentActiveActivity = WeakReference<Activity>(null)
        private set

    fun updateActivity(activity: Activity) {
        currentActiveActivity = WeakReference(activity)
    }

    companion object {
        private val instance = ContextProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
