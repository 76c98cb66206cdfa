/*
 * Every method has an empty default, so implementers override only the events they need.
 */
package com.velvovik.internal.mediation

import com.velvovik.internal.content.ContentEvent
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AgentBase
import formats.AdType

/** What the manager reports to the app: loads and failures (with the wait before the next try), then an ad's show. */
interface AdCallback {
    fun onLoaded(type: AdType, agent: AgentBase) {}
    /**
     * retryDelay is 0 when no agent is waiting out a failure.
     */
    fun onFailed(type: AdType, retryDelay: Long) {}
    fun onShown(agent: AdAgent) {}
    /**
     * agent is null when nothing was ready to show.
     */
    fun onShowFailed(agent: AdAgent?, error: Throwable) {}
    fun onClicked(agent: AdAgent) {}
    fun onImpression(agent: AdAgent, event: ContentEvent) {}
    fun onReward(agent: AdAgent) {}
    fun onClosed(agent: AdAgent) {}
}
