/*
 * Two objects that return the shared MainThread queue under other names.
 */
package com.velvovik.sdk.base

/** The main-thread queue under the names the adapters use. */
object CASHandler {
    val main: TaskQueue get() = MainThread
}

object TaskScheduler {
    val instance: TaskQueue get() = MainThread
}
