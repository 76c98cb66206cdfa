/*
 * Returns the shared MainThread queue under the name handler.
 */
package com.velvovik.sdk.base

object SdkBase {
    val handler: TaskQueue get() = MainThread
}
