/*
 * Runnable that forwards a load error to agent.onFailed, with its code, delay and message.
 */
package com.velvovik.mediation

/** Hands a load error to the agent on the main thread; a negative delay means the growing retry delay. */
class DispatchErrorTask(val agent: AdAgent, val message: String?, val code: Int, val delay: Int) : Runnable {
    override fun run() {
        agent.onFailed(code, delay, message ?: defaultMessage(code))
    }

    /**
     * Used only when no message was given: code 3 gives "No fill", and any unlisted code such as 5
     * gives "Internal error".
     */
    private fun defaultMessage(code: Int) = when (code) {
        2 -> "No internet connection"
        3 -> "No fill"
        6 -> "Invalid configuration"
        else -> "Internal error"
    }
}
