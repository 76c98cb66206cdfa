/*
 * Declares the fixed price and the single ad type that a pricing-only agent reports.
 */
package com.velvovik.mediation

import formats.AdType

/** An agent with a fixed price for one ad type. */
interface PricingAgent {
    fun getPrice(): Double
    fun getAdType(): AdType
}
