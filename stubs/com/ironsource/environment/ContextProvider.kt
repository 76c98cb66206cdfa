// Plain stand-in for ironSource's activity holder (com.ironsource.environment.ContextProvider).
package com.ironsource.environment

import android.app.Activity

class ContextProvider private constructor() {
    /** The stand-in's ads need no activity of their own. */
    fun updateActivity(activity: Activity) {}

    companion object {
        private val instance = ContextProvider()

        @JvmStatic
        fun getInstance() = instance
    }
}
