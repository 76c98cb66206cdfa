/*
 * TaskQueue posts Runnables to a Handler on the main looper; that Handler is created lazily on
 * first use. MainThread is the one shared instance, with two aliases that return itself.
 */
package com.velvovik.sdk.base

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main looper: now, after a delay, or (delay 0 through postAt) before what waits. */
open class TaskQueue {
    private val looperHandler by lazy { Handler(Looper.getMainLooper()) }

    fun post(task: Runnable) {
        looperHandler.post(task)
    }

    fun post(delayMs: Int, task: Runnable) = postDelayed(delayMs.toLong(), task)

    fun postDelayed(delayMs: Long, task: Runnable) {
        looperHandler.postDelayed(task, delayMs)
    }

    fun postAt(delayMs: Int, task: Runnable) {
        // A delay of 0 or less jumps ahead of all queued messages, so postAt(0, t) runs t before
        // tasks posted earlier.
        if (delayMs <= 0) looperHandler.postAtFrontOfQueue(task) else postDelayed(delayMs.toLong(), task)
    }

    fun remove(task: Runnable) {
        // Removes every pending post of this exact Runnable instance, so callers must keep the
        // object they posted.
        looperHandler.removeCallbacks(task)
    }
}

object MainThread : TaskQueue() {
    val queue: TaskQueue get() = this
    val handler: TaskQueue get() = this
}
