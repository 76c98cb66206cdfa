/*
 * Declares the callbacks that one shown ad content reports to, with a flags word whose bits change
 * delivery.
 */
package com.velvovik.internal.content

import com.velvovik.mediation.AdAgent
import formats.AdType

/**
 * Another name for AdType, taking the same values.
 */
typealias ContentFormat = AdType

/** Listens to one ad content: shown, click (once, flag 8), reward, impression (off with flag 2), closed, failures. */
abstract class ContentListener(val format: ContentFormat) {
    /**
     * Starts at zero, with no bits set.
     */
    var flags: Int = 0

    abstract fun shown(agent: AdAgent)
    abstract fun fail(agent: AdAgent, error: Throwable)
    abstract fun onEvent(name: String, agent: AdAgent)
    abstract fun reward()
    abstract fun report(agent: AdAgent, event: ContentEvent)
    abstract fun closed(agent: AdAgent)
    abstract fun showFailed(agent: AdAgent, error: Throwable?)
}
