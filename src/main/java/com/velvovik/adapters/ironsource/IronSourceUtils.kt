/*
 * Translates IronSource SDK data into this layer's terms. It picks an ISBannerSize for a view
 * agent, maps network names to display names, forwards impression revenue to an agent, and sorts
 * IronSource error codes into failure or error reports. The functions keep no state between calls.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.ViewAdAgent
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.ISContainerParams
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.logger.IronSourceError
import java.util.Locale

internal object IronSourceUtils {

    /**
     * Index 1 picks LARGE, 2 picks RECTANGLE, and any other index, including 0, falls back to
     * BANNER. The container size then comes from the agent's size if it is adaptive, or else from
     * the chosen preset's own width and height.
     */
    fun toIronSourceBannerSize(agent: ViewAdAgent): ISBannerSize {
        val result = when (agent.adSizeIndex) {
            1 -> ISBannerSize.LARGE
            2 -> ISBannerSize.RECTANGLE
            else -> ISBannerSize.BANNER
        }
        val bannerSize = agent.adSize
        if (bannerSize.isAdaptive()) {
            result.setAdaptive(true)
            result.setContainerParams(ISContainerParams(bannerSize.width, bannerSize.height))
        } else {
            result.setAdaptive(false)
            result.setContainerParams(ISContainerParams(result.width, result.height))
        }
        return result
    }

    /**
     * Lowercases with an English locale so matching ignores case: "UnityAds" becomes "unityads"
     * and maps to "Unity". Unknown or empty names map to "IronSource".
     */
    fun toNetworkDisplayName(nameInLP: String): String {
        return when (nameInLP.lowercase(Locale.ENGLISH)) {
            "hyprmx" -> "HyprMX"
            "smaato" -> "Smaato"
            "vungle" -> "Vungle"
            "unityads" -> "Unity"
            "admob" -> "AdMob"
            "fyber" -> "DTExchange"
            "facebook" -> "Facebook"
            else -> "IronSource"
        }
    }

    fun reportImpression(agent: AdAgent, impression: ImpressionData) {
        val adUnit = impression.adUnit ?: return
        // Only the format name is lowercased and the match is case-sensitive, so with format
        // "Banner" an adUnit "banner" passes but "Banner" does not. With no content listener,
        // nothing is reported.
        if (!adUnit.contains((agent.contentListener ?: return).format.name.lowercase(), false)) return
        (agent as AdInfoProvider).let {
            it.roundToNetwork(toNetworkDisplayName(impression.adNetwork ?: ""))
            impression.instanceId?.let(it::roundToPlacement)
        }
        // Precision "BID" marks a bidding impression
        agent.reportRevenue(
            if (impression.precision == "BID") 1
            else 0,
            impression.revenue ?: 0.0
        )
    }

    fun reportError(agent: AdAgent, error: IronSourceError?) {
        val code = error?.errorCode
        // A missing error or code ends in a generic error, so the when below always has a code.
        // The first matching branch wins.
        if (error == null || code == null) {
            agent.dispatchError(0, -1, "Null error")
            return
        }

        when (code) {
            in listOf(509, 1024, 1035, 606, 1058, 1158, 621, 3306)
                -> agent.reportFailure(3)
            510
                -> agent.dispatchError(3, -1, error.errorMessage)
            520
                -> agent.reportFailure(2)
            526
                -> agent.reportFailure(1004)
            604
                -> agent.dispatchError(0, 10000, "Frequency capped")
            1057
                -> agent.dispatchError(1001, 0, "Expired ads")
            508, 600, 601, 602, 603, 607, 1010
                -> agent.dispatchError(0, 10000, "Not initialized")
            501, 502, 505, 506, 615, 616, 1020, 1021, 1029, 1031
                -> agent.dispatchError(6, -1, error.errorMessage)
            else -> agent.dispatchError(
                0,
                -1,
                error.errorMessage + " Code: " + error.errorCode
            )
        }
    }

    var bannerAd: LegacyBannerAgent? = null
}
