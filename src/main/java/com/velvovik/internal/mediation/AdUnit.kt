/*
 * Drives one ad type's waterfall. load first tries a bid round, then asks the agents in list order
 * until one reports loaded, and schedules a retry when all are waiting. show binds the ready agent
 * to an AdWrapper, which stays in content until finish releases it and loads again. Agents report
 * back through the RequestListener methods.
 */
package com.velvovik.internal.mediation

import android.app.Activity
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdWrapper
import com.velvovik.sdk.base.MainThread
import formats.AdType

/** The agents of one ad type, loaded in turn until one is ready; the ready one is shown. */
class AdUnit(val manager: MediationManager, val type: AdType, val agents: List<AdAgent>) : RequestListener {
    var loading: AdAgent? = null
        private set
    var content: AdWrapper? = null
        private set
    var onReady: ((AdAgent) -> Unit)? = null
    /** The bidders of this type: a round runs before the waterfall, and its winner's agent comes first. */
    var bidding: BiddingHandler? = null
    /**
     * A single instance, so MainThread.remove can cancel the scheduled retry.
     */
    private val retry = Runnable { load() }

    val readyAgent: AdAgent?
        get() = (listOfNotNull(bidding?.winner?.activeAgent) + agents).firstOrNull { it.isReady && it !== content?.agent }

    fun load() {
        MainThread.remove(retry)
        // Does nothing while loading, while a bid round runs, or when an ad is already ready.
        if (loading != null || readyAgent != null || bidding?.running == true) return
        val round = bidding
        if (round != null && round.units.isNotEmpty()) {
            // A winner's agent is announced at once; with no winner, the waterfall starts from its
            // first agent.
            round.request { winner -> winner?.activeAgent?.let { loaded(it) } ?: next(0) }
        } else next(0)
    }

    private fun next(from: Int) {
        for (i in from until agents.size) {
            val agent = agents[i]
            // 71 is kept by the agent for good; a negative elapsed time is the wait after a failure.
            if (agent.status == 71 || agent.elapsedTime < 0 || agent === content?.agent) continue
            loading = agent
            agent.setRequestListener(this)
            agent.markLoading()
            return
        }
        loading = null
        // Elapsed times of -3000 and -5000 give waits of 3000 and 5000, so the retry comes after
        // 3000. With no negative time the wait is 0 and nothing is scheduled.
        val wait = agents.map { -it.elapsedTime }.filter { it > 0 }.minOrNull() ?: 0L
        manager.listener?.onFailed(type, wait)
        if (wait > 0) MainThread.postDelayed(wait, retry)
    }

    override fun onAgentLoaded(agent: AdAgent) {
        // Reports from an agent that is not being loaded are stale and dropped.
        if (agent !== loading) return
        loading = null
        loaded(agent)
    }

    private fun loaded(agent: AdAgent) {
        manager.listener?.onLoaded(type, agent)
        onReady?.invoke(agent)
    }

    override fun onAgentFailed(agent: AdAgent) {
        if (agent !== loading) return
        // Continues after the failed agent's place in the list.
        next(agents.indexOf(agent) + 1)
    }

    /** Shows the ready ad over [activity]; without one the callback hears the failure and loading goes on. */
    fun show(activity: Activity, callback: AdCallback?): Boolean {
        val agent = readyAgent
        if (agent == null || content != null) {
            callback?.onShowFailed(null, Error(if (content != null) "Ad already showing" else "Ad not ready"))
            load()
            return false
        }
        // Bound before show, so events during showing find the wrapper.
        bind(agent, callback)
        agent.show(activity)
        return true
    }

    fun bind(agent: AdAgent, callback: AdCallback?): AdWrapper {
        val wrapper = AdWrapper(this, agent, callback)
        content = wrapper
        agent.bindWrapper(wrapper)
        return wrapper
    }

    /** The shown ad is done: its agent is released and the next one loads. */
    fun finish(wrapper: AdWrapper, reload: Boolean = true) {
        // A stale wrapper changes nothing.
        if (content !== wrapper) return
        content = null
        wrapper.agent.release()
        if (reload) load()
    }
}
