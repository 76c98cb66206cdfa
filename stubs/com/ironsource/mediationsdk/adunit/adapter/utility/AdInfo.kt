// Stand-in for ironSource's ad info (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo).
package com.ironsource.mediationsdk.adunit.adapter.utility

open class AdInfo(
    val adNetwork: String = "ironSource",
    val instanceId: String = "",
    val revenue: Double? = null,
    val precision: String = "BID",
    val encryptedCPM: String = "",
    val adUnit: String = "",
)
