/*
 * Frame layout that takes over the banner unit's onReady hook and puts the first ready view
 * agent's view inside itself. If the unit already has a ready agent, it is shown at once;
 * otherwise a load is started. destroy removes the hook and hands the shown wrapper back to the
 * unit.
 */
package com.velvovik.sdk.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.internal.mediation.AdCallback
import com.velvovik.internal.mediation.AdUnit
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdWrapper
import com.velvovik.mediation.ViewAdAgent

/** The banner's place on screen: loads the banner unit and shows the ready agent's view in it. */
class BannerContainer(activity: Activity, val unit: AdUnit, val callback: AdCallback?) : FrameLayout(activity) {
    var shown: AdWrapper? = null
        private set

    init {
        unit.onReady = { present(it) }
        unit.readyAgent?.let { present(it) } ?: unit.load()
    }

    private fun present(agent: AdAgent) {
        // Only a ViewAdAgent that has a view is shown, and only once; later ready agents are
        // ignored while one is on screen.
        if (agent !is ViewAdAgent || shown != null) return
        val view = agent.view ?: return
        shown = unit.bind(agent, callback)
        callback?.onShown(agent)
        removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, agent.createLayoutParams())
        agent.onPrepared()
    }

    /** The banner leaves the screen: its agent is released. */
    fun destroy() {
        // Clearing the hook first stops a later ready agent from being put into a container that
        // is going away.
        unit.onReady = null
        val wrapper = shown ?: return
        shown = null
        (wrapper.agent as ViewAdAgent).onDetached()
        unit.finish(wrapper, false)
    }
}
