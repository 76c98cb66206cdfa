/*
 * Carries one agent event to be run later as a Runnable; run picks the agent or listener call by
 * code.
 */
package com.velvovik.internal.impl

import com.velvovik.internal.content.ContentListener
import com.velvovik.mediation.AdAgent

/** An agent event run on the main thread: 0 loaded, 11 load, 22 detach a payload, 4 closed, 12 show failed. */
class AdEventTask(val agent: AdAgent, val code: Int, val payload: Any?, val error: Throwable?, val kind: Int) : Runnable {

    constructor(agent: AdAgent, code: Int, payload: Any?, kind: Int) : this(agent, code, payload, null, kind)

    override fun run() {
        when (code) {
            0 -> agent.onLoadSuccess()
            // A reset that throws is reported as a load failure with code 0, -1 and the error
            // text.
            11 -> try {
                agent.onReset()
            } catch (e: Throwable) {
                agent.onFailed(0, -1, e.toString())
            }
            22 -> payload?.let { agent.detach2(it) }
            // For codes 4 and 12 the payload must be a ContentListener; any other code does
            // nothing.
            4 -> (payload as ContentListener).closed(agent)
            12 -> (payload as ContentListener).showFailed(agent, error)
        }
    }
}
