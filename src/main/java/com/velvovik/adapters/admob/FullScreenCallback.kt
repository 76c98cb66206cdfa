/*
 * Forwards AdMob full-screen and paid events one-to-one to the agent: shown, show failure, click,
 * dismissal and paid value. The class is open, so per-format callbacks can reuse it.
 */
package com.velvovik.adapters.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.velvovik.mediation.AdAgent

/** A full-screen ad's show events and paid events, routed to its agent. */
open class FullScreenCallback(val agent: AdAgent) : FullScreenContentCallback(), OnPaidEventListener {
    override fun onAdShowedFullScreenContent() {
        agent.onAdShown()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // The failure reaches the agent as an Error holding only the AdMob message.
        agent.reportShowFailure(Error(error.message))
    }

    override fun onAdClicked() {
        agent.reportClick()
    }

    override fun onAdDismissedFullScreenContent() {
        agent.onAdClosed()
    }

    override fun onPaidEvent(value: AdValue) {
        agent.reportPaidEvent(value)
    }
}
