/*
 * A single-method interface, so a lambda can supply the log name.
 */
package com.velvovik.internal.mediation

/** How a bidder is named in the log. */
fun interface MediationInfo {
    fun identifier(): String
}
