// Plain stand-in for the CAS.AI ads SDK's manager API (com.cleversolutions.ads): AdType, the initialization listener
// and configuration, and the manager that the builder makes. The ads themselves come from the app's own mediation layer.
package com.cleversolutions.ads

import android.content.Context

enum class AdType { Banner, Interstitial, Rewarded, AppOpen, Native }

class InitialConfiguration(val error: String?, val manager: MediationManager)

fun interface InitializationListener {
    fun onCASInitialized(config: InitialConfiguration)
}

/** The manager built for one CAS id and the ad types it serves. */
open class MediationManager(val context: Context, val managerID: String, val enabledTypes: Set<AdType>) {
    fun isEnabled(type: AdType): Boolean = type in enabledTypes
}
