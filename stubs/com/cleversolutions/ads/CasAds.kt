// Plain stand-in for the CAS.AI ads SDK's manager API (com.cleversolutions.ads): AdType, the initialization listener
// and configuration, and the manager that the builder makes, which is the app's own mediation layer's manager.
package com.cleversolutions.ads

typealias AdType = formats.AdType

typealias MediationManager = com.velvovik.internal.mediation.MediationManager

class InitialConfiguration(val error: String?, val manager: MediationManager)

fun interface InitializationListener {
    fun onCASInitialized(config: InitialConfiguration)
}
