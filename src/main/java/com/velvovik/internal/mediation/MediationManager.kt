/*
 * Builds one AdUnit per enabled ad type from the agents the ad configuration names, then routes
 * loads, shows and banners to those units. For each type, createAgents matches configuration keys
 * by the type's prefix and calls that network's factory in networks. Anything it makes is sorted:
 * AdAgents go into the unit, BiddingAdapters into a BiddingHandler attached to that unit, and
 * other agents into pricing. Interstitial and rewarded units start loading as the last step of
 * construction. Each load passed to watchLoad arms one main-thread timeout per agent in
 * loadTimers, and onAgentUpdated cancels it when the agent reports back.
 */
package com.velvovik.internal.mediation

import android.app.Activity
import android.content.Context
import android.util.Log
import ads.AdPrecision
import ads.BannerSizeConfig
import com.chartboost.sdk.Mediation
import com.velvovik.adapters.admob.AdMobNativeAdapter
import com.velvovik.adapters.admob.AdMobNativeListener
import com.velvovik.adapters.admob.AdMobRewardedAdapter
import com.velvovik.adapters.admob.AppOpenAdapter
import com.velvovik.adapters.admob.InterstitialAdapter
import com.velvovik.adapters.awesome.AwesomeBannerAdapter
import com.velvovik.adapters.awesome.SuperAwesomeAdapter
import com.velvovik.adapters.chartboost.ChartboostBanner
import com.velvovik.adapters.chartboost.ChartboostRewarded
import com.velvovik.adapters.dtexchange.DtExchangeBanner
import com.velvovik.adapters.dtexchange.DtExchangeFullscreen
import com.velvovik.adapters.ironsource.IronSourceBiddingAdapter
import com.velvovik.adapters.kidoz.KidozBannerAd
import com.velvovik.adapters.kidoz.KidozInterstitialAd
import com.velvovik.adapters.unity.UnityBannerAdapter
import com.velvovik.adapters.unity.UnityInterstitialAdapter
import com.velvovik.adapters.vungle.VungleNativeAdapter
import com.velvovik.adapters.vungle.VungleRewardedAdapter
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.internal.services.NetworkServices
import com.velvovik.mediation.bidding.BiddingAdapter
import com.velvovik.mediation.AdAgent
import com.velvovik.mediation.AdConfig2
import com.velvovik.mediation.AgentBase
import com.velvovik.sdk.banner.BannerContainer
import com.velvovik.sdk.base.MainThread
import errors.InvalidIdException
import errors.MissingKeyException
import formats.AdType

/**
 * The mediation manager: for each enabled ad type, the agents of the networks that the ad configuration
 * names (keys banner_, inter_, reward_, native_, appopen_ + network, in the file's order), loaded in turn.
 * Full-screen ads start loading when the manager is built; an agent that gives no answer is timed out.
 */
class MediationManager(
    private val context: Context,
    val managerID: String,
    val enabledTypes: Set<AdType>,
    val config: AdConfig2 = readConfig(context),
) {
    var listener: AdCallback? = null
    var precision: AdPrecision = AdPrecision.None
    var bannerSize: BannerSizeConfig? = BannerSizeConfig.BANNER
    val logPrefix = "[$managerID]"
    /**
     * The keys are the enabled types, inserted in the order enabledTypes iterates. A type with no
     * entry counts as not enabled: load and isReady then do nothing or report false, and show
     * fails through the callback.
     */
    val units = LinkedHashMap<AdType, AdUnit>()
    /** Agents that only price an ad type (no load or show of their own). */
    val pricing = ArrayList<AgentBase>()
    /**
     * Holds the one pending timeout Runnable per agent, so a later watchLoad or an agent update
     * can find it and cancel the exact instance that was posted.
     */
    private val loadTimers = HashMap<AgentBase, Runnable>()

    /**
     * The networks the mediation knows, by the name the configuration keys use: what each makes for an ad type from
     * its id, an agent or, for ironSource, which only bids, a bidder.
     */
    val networks: Map<String, Map<AdType, (String) -> Any>> = mapOf(
        "AdMob" to mapOf(
            AdType.Interstitial to { InterstitialAdapter(it) },
            AdType.Rewarded to { AdMobRewardedAdapter(it) },
            AdType.Native to { AdMobNativeAdapter(it).also { agent -> agent.nativeListener = AdMobNativeListener(agent) } },
            AdType.AppOpen to { AppOpenAdapter(it, NetworkInfoImpl("AdMob")) },
        ),
        "Unity" to mapOf(
            AdType.Banner to { UnityBannerAdapter(it) },
            AdType.Interstitial to { UnityInterstitialAdapter(it) },
            AdType.Rewarded to { UnityInterstitialAdapter(it) },
        ),
        // Ids are placement numbers; 0 or not a number is refused.
        "SuperAwesome" to mapOf(
            AdType.Banner to { AwesomeBannerAdapter(placement(it)) },
            AdType.Interstitial to { SuperAwesomeAdapter(false, placement(it), false) },
            AdType.Rewarded to { SuperAwesomeAdapter(true, placement(it), true) },
        ),
        // Ids are Chartboost locations.
        "Chartboost" to mapOf(AdType.Banner to { ChartboostBanner(it, chartboost) }, AdType.Rewarded to { ChartboostRewarded(it, chartboost) }),
        // Ids are spot ids.
        "DTExchange" to mapOf(
            AdType.Banner to { DtExchangeBanner(it) },
            AdType.Interstitial to { DtExchangeFullscreen(it) },
            AdType.Rewarded to { DtExchangeFullscreen(it) },
        ),
        // Ids are instance ids.
        "IronSource" to mapOf(
            AdType.Banner to { IronSourceBiddingAdapter(it, 1, this) },
            AdType.Interstitial to { IronSourceBiddingAdapter(it, 2, this) },
            AdType.Rewarded to { IronSourceBiddingAdapter(it, 4, this) },
        ),
        "Kidoz" to mapOf(AdType.Banner to { KidozBannerAd(it) }, AdType.Interstitial to { KidozInterstitialAd(it) }),
        // The bid payload is "" for a waterfall load.
        "Vungle" to mapOf(
            AdType.Banner to { KidozBannerAd(it, "") },
            AdType.Interstitial to { KidozInterstitialAd(it, "") },
            AdType.Rewarded to { VungleRewardedAdapter(it, "") },
            AdType.Native to { VungleNativeAdapter(it, "") },
        ),
    )

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below networks, pricing and units, which it reads and fills.
     */
    init {
        // Runs before any agent is made, so NetworkServices.application is set and the activity
        // tracker is registered by the time agents exist.
        NetworkServices.init(context)
        for (type in enabledTypes) {
            val agents = ArrayList<AdAgent>()
            val bidders = ArrayList<BiddingAdapter>()
            // createAgents returns the agents and, as a side effect, fills bidders; the returned
            // list is split into loadable agents and pricing-only agents.
            for (agent in createAgents(type, bidders)) {
                if (agent is AdAgent) agents.add(agent) else pricing.add(agent)
            }
            // Every enabled type gets a unit, even one with no agents; a BiddingHandler is
            // attached only when at least one bidder was made.
            units[type] = AdUnit(this, type, agents).also { if (bidders.isNotEmpty()) it.bidding = BiddingHandler(this, type, bidders) }
        }
        // Only full-screen types preload here; banners load when a BannerContainer is created, and
        // other types load only when load is called.
        for (type in enabledTypes) if (type == AdType.Interstitial || type == AdType.Rewarded) load(type)
    }

    fun getContext(): Context = context

    fun isEnabled(type: AdType) = type in enabledTypes

    /**
     * Walks config keys in their stored order, so that order becomes the agent order within the
     * unit. For example, key "inter_Unity" with type Interstitial strips "inter_" to get "Unity",
     * and that entry builds a UnityInterstitialAdapter from the key's string value.
     */
    private fun createAgents(type: AdType, bidders: MutableList<BiddingAdapter>): List<AgentBase> {
        // getValue throws for a type that has no prefix; PREFIXES has an entry for all five AdType
        // values.
        val prefix = PREFIXES.getValue(type)
        val out = ArrayList<AgentBase>()
        for (key in config.keys()) {
            if (!key.startsWith(prefix)) continue
            val name = key.removePrefix(prefix)
            val network = networks[name]
            // An unknown network name is logged and skipped; a known network that has no factory
            // for this type is skipped without a log.
            if (network == null) {
                Log.w("CAS.AI", "$logPrefix Unknown network $name")
                continue
            }
            val create = network[type] ?: continue
            try {
                // Branch order matters: bidders are checked first, then AdAgent before AgentBase,
                // so a full agent gets setUp with price -1.0 and its network info rather than only
                // setManager. Anything else that is made is dropped.
                when (val made = create(config.getString(key))) {
                    is BiddingAdapter -> bidders.add(made)
                    is AdAgent -> out.add(made.also { it.setUp(this, -1.0, NetworkInfoImpl(name)) })
                    is AgentBase -> out.add(made.also { it.setManager(this) })
                }
            } catch (e: MissingKeyException) {
                // A missing key or invalid id drops only this network for this type; any other
                // exception propagates out of the constructor.
                Log.w("CAS.AI", "$logPrefix [$name] ${type.name} skipped: ${e.message}")
            } catch (e: InvalidIdException) {
                Log.w("CAS.AI", "$logPrefix [$name] ${type.name} skipped: invalid id ${e.message}")
            }
        }
        return out
    }

    /** Times out [agent]'s load when no answer comes in [LOAD_TIMEOUT] ms, so its listener moves on. */
    fun watchLoad(agent: AdAgent) {
        // Cancels a timer left over from an earlier load of the same agent, so at most one timeout
        // is pending per agent.
        loadTimers.remove(agent)?.let(MainThread::remove)
        val timer = Runnable {
            // The timer removes its own entry first, so the map never keeps a Runnable that has
            // already fired.
            loadTimers.remove(agent)
            // Fires onTimeout only if the agent is still at status 2 when the time runs out.
            if (agent.status == 2) agent.onTimeout()
        }
        loadTimers[agent] = timer
        MainThread.postDelayed(LOAD_TIMEOUT, timer)
    }

    fun onAgentUpdated(agent: AgentBase) {
        // Any reported update counts as the agent's answer, so the pending timeout is cancelled
        // before it can fire.
        loadTimers.remove(agent)?.let(MainThread::remove)
        if (NetworkServices.debugLog) Log.d("CAS.AI", "$logPrefix [${agent.getNetworkName()}] status ${agent.status}")
    }

    fun load(type: AdType) {
        // A type that is not enabled has no unit, so this call does nothing.
        units[type]?.load()
    }

    /**
     * True only when an enabled unit holds an agent that is ready to show.
     */
    fun isReady(type: AdType) = units[type]?.readyAgent != null

    fun show(type: AdType, activity: Activity, callback: AdCallback?): Boolean {
        // Records the activity as current first, so agents that ask ContextService for an activity
        // get this one.
        NetworkServices.activityTracker.track(activity)
        val unit = units[type]
        if (unit == null) {
            // Fails at once through the callback, with no agent, and returns false when the type
            // has no unit.
            callback?.onShowFailed(null, Error("${type.name} is not enabled"))
            return false
        }
        return unit.show(activity, callback)
    }

    /** A banner view that loads and shows this manager's banners. */
    fun createBanner(activity: Activity, callback: AdCallback?): BannerContainer {
        NetworkServices.activityTracker.track(activity)
        // When banners are not enabled, the container gets a new unit with an empty agent list;
        // that unit is not stored in units.
        return BannerContainer(activity, units[AdType.Banner] ?: AdUnit(this, AdType.Banner, emptyList()), callback)
    }

    companion object {
        /** How long a load may go without an answer. */
        const val LOAD_TIMEOUT = 30_000L

        /**
         * Every AdType must have an entry here, because createAgents looks types up with getValue.
         */
        val PREFIXES = mapOf(
            AdType.Banner to "banner_", AdType.Interstitial to "inter_", AdType.Rewarded to "reward_",
            AdType.Native to "native_", AdType.AppOpen to "appopen_",
        )

        /**
         * Lives in the companion object, so every Chartboost agent of every manager shares this
         * one instance.
         */
        private val chartboost = Mediation("CAS", "1", "1")

        /**
         * Trims, then parses the id: " 42 " gives 42, and "abc" or "" gives 0.
         */
        private fun placement(id: String) = id.trim().toIntOrNull() ?: 0

        /** The ad configuration shipped with the app: res/raw/cas_settings.json. */
        fun readConfig(context: Context): AdConfig2 {
            // getIdentifier returns 0 when no such raw resource exists; the configuration is then
            // built from the text "{}".
            val id = context.resources.getIdentifier("cas_settings", "raw", context.packageName)
            // use closes the reader after the whole resource has been read.
            val text = if (id == 0) "{}" else context.resources.openRawResource(id).bufferedReader().use { it.readText() }
            return AdConfig2(text)
        }
    }
}
