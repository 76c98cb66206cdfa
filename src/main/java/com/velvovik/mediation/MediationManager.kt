/*
 * Exposes the internal MediationManager in this package under the same name.
 */
package com.velvovik.mediation

typealias MediationManager = com.velvovik.internal.mediation.MediationManager
