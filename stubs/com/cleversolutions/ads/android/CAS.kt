// Plain stand-in for the CAS.AI ads SDK's entry (com.cleversolutions.ads.android.CAS): the manager builder.
package com.cleversolutions.ads.android

import android.content.Context
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.InitialConfiguration
import com.cleversolutions.ads.InitializationListener
import com.cleversolutions.ads.MediationManager

object CAS {
    @JvmStatic
    fun buildManager(): ManagerBuilder = ManagerBuilder()

    class ManagerBuilder {
        private var casId = ""
        private var listener: InitializationListener? = null
        private val types = LinkedHashSet<AdType>()

        fun withCasId(id: String) = apply { casId = id }
        fun withCompletionListener(listener: InitializationListener) = apply { this.listener = listener }
        fun withAdTypes(vararg types: AdType) = apply { this.types.addAll(types) }

        fun build(context: Context): MediationManager {
            val manager = MediationManager(context, casId, types.toSet())
            // Reports success synchronously inside build, and the error is always null; CAS.AI
            // calls this listener only after its asynchronous initialization ends.
            listener?.onCASInitialized(InitialConfiguration(null, manager))
            return manager
        }
    }
}
