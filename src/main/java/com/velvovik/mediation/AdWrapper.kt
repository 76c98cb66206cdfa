/*
 * Links a shown agent's content events to its AdUnit and the app's AdCallback. A load failure goes
 * only to the unit. Closing or a failed show calls unit.finish with this wrapper before the
 * callback hears about it.
 */
package com.velvovik.mediation

import com.velvovik.internal.content.ContentEvent
import com.velvovik.internal.content.ContentListener
import com.velvovik.internal.mediation.AdCallback
import com.velvovik.internal.mediation.AdUnit

/** One ad on show: the agent's events go to the unit and to the app's callback. */
class AdWrapper(val unit: AdUnit, val agent: AdAgent, val callback: AdCallback?) : ContentListener(unit.type) {

    override fun shown(agent: AdAgent) {
        callback?.onShown(agent)
    }

    override fun fail(agent: AdAgent, error: Throwable) {
        unit.onAgentFailed(agent)
    }

    override fun onEvent(name: String, agent: AdAgent) {
        // Only the "Click" event reaches the callback; events with any other name are dropped.
        if (name == "Click") callback?.onClicked(agent)
    }

    override fun reward() {
        callback?.onReward(agent)
    }

    override fun report(agent: AdAgent, event: ContentEvent) {
        callback?.onImpression(agent, event)
    }

    override fun closed(agent: AdAgent) {
        // The unit is finished first, so by the time onClosed runs the unit has already handled
        // this wrapper.
        unit.finish(this)
        callback?.onClosed(agent)
    }

    override fun showFailed(agent: AdAgent, error: Throwable?) {
        unit.finish(this)
        // A null error is replaced with a generic one, so the callback always receives an error.
        callback?.onShowFailed(agent, error ?: Error("Show failed"))
    }
}
