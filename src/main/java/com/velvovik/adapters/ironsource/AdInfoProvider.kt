/*
 * Lets ironSource agents expose their load info in either form and receive the network and
 * placement names to record.
 */
package com.velvovik.adapters.ironsource

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.mediation.LevelPlayAdInfo

/** An ironSource agent's load info (LevelPlay or legacy, the other null) and the network and instance it names. */
interface AdInfoProvider {
    fun getAdInfo(): LevelPlayAdInfo?
    fun adInfo(): AdInfo?
    fun roundToPlacement(value: String)
    fun roundToNetwork(value: String)
}
