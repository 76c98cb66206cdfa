/*
 * Drives one placement of a mediated ad network through loading, failure and display, on top of
 * the status and retry timing kept by AgentBase. markLoading starts a load through the subclass
 * startLoad, and results come back through onLoadSuccess, onFailed or onTimeout. Each of these
 * updates the status, tells the manager and notifies the request listener. The manager, request
 * listener and bound wrapper are all held weakly, so any of them may read as null. SDK display
 * callbacks funnel into a few report methods that forward to the content listener.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.content.ContentListener
import com.velvovik.internal.content.ContentEvent
import com.velvovik.internal.content.ContentFormat
import com.velvovik.internal.impl.AdEventTask
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.mediation.RequestListener
import com.velvovik.internal.services.NetworkServices
import com.velvovik.sdk.base.MainThread
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.unity3d.services.banners.BannerView
import events.AdEventDispatcher
import utils.AdsUtils
import settings.DelayDefaults
import java.lang.ref.WeakReference
import holders.RefHolder

@Suppress("LeakingThis")
abstract class AdAgent(
    placementId: String
) : AgentBase(placementId, NetworkInfoImpl()), Agent {

    var isFlagged: Boolean = false

    /**
     * Weak reference to the wrapper from bindWrapper, read back through contentListener.
     */
    private val contentRef = RefHolder()
    private val requestListenerRef = RefHolder()

    var isEnabled: Boolean = true

    /** Made by a bidder for its bid (ironSource), not by the waterfall. */
    var isBiddingAd: Boolean = false

    /** Set by the Vungle agents, which take a bid payload. */
    var isPersistent: Boolean = false

    /**
     * -1.0 means unset; setUp keeps the earlier value for any price at or below -0.1.
     */
    final override var price: Double = -1.0

    val context: Context
        get() = manager?.getContext() ?: NetworkServices.activityTracker.appContext()

    /**
     * Throws ActivityNotFoundException when the manager's context is not an Activity and the
     * tracker has no current activity.
     */
    val activity: Activity
        get() {
            val context = manager?.getContext()
            if (context is Activity) return context
            return NetworkServices.activityTracker.currentActivity.get() as Activity?
                ?: throw ActivityNotFoundException()
        }

    val requestListener: RequestListener?
        get() = (requestListenerRef.value as WeakReference<*>?)?.get() as RequestListener?

    val contentListener: ContentListener?
        get() = (contentRef.value as WeakReference<*>?)?.get() as ContentListener?

    open val isReady: Boolean
        get() = status == 3

    fun setRequestListener(listener: RequestListener?) {
        requestListenerRef.value = if (listener != null) WeakReference(listener) else null
    }

    /**
     * Example: a price of 0.0 is stored, while -1.0 leaves the price as it was.
     */
    open fun setUp(manager: MediationManager, price: Double, netInfo: NetworkInfo) {
        lastMessage = ""
        setManager(manager)
        networkInfo = netInfo
        if (price > -0.1) {
            this.price = price
        }
    }

    /**
     * Marks the agent ready unless it is held at 71, resets the retry delay and clears loadTime so
     * elapsedTime reads 0.
     */
    fun onLoadSuccess() {
        val manager = manager
        if (manager != null && NetworkServices.debugLog) {
            Log.println(
                Log.DEBUG, "CAS.AI",
                "${manager.logPrefix} [${(networkInfo as NetworkInfoImpl).tag}] Loaded [${elapsedTime} ms]"
            )
        }
        // Status 71 is never replaced by load results
        if (status != 71) {
            lastMessage = ""
            status = 3
        }
        retryDelay = AdsUtils.initialDelay(DelayDefaults.INITIAL)
        loadTime = 0L
        // isReady can also require a view (ViewAdAgent), so a load that is not ready, or one held
        // at 71, becomes onFailed with code 0 and delay -1. That sets status 30 and grows the
        // retry delay by a third.
        if (isReady) {
            manager?.onAgentUpdated(this)
            requestListener?.onAgentLoaded(this)
        } else {
            onFailed(0, -1, "Loaded but not cached")
        }
    }

    /**
     * Order matters: AgentBase sets status 2 and the load start time before the manager watches
     * the load and the subclass requests it. A missing request listener only logs a warning.
     */
    final override fun markLoading() {
        super.markLoading()
        requestListener ?: logWarning("Request listener not set")
        manager?.watchLoad(this)
        startLoad()
    }

    abstract fun startLoad()

    abstract fun show(activity: Activity)

    open fun onReset() {
    }

    final override fun onFailed(code: Int, delay: Int, message: String) {
        val manager = manager
        if (manager != null && NetworkServices.debugLog) {
            Log.println(
                Log.VERBOSE, "CAS.AI",
                "${manager.logPrefix} [${(networkInfo as NetworkInfoImpl).tag}] Failed to load: $message [${elapsedTime} ms]"
            )
        }
        // AgentBase maps the code to a status and retry delay before the manager is told, so the
        // manager sees the new status.
        super.onFailed(code, delay, message)
        manager?.onAgentUpdated(this)

        val content = contentListener
        val listener = requestListener

        // View agents keep the content listener and only notify the request listener
        if (this !is ViewAdAgent || content == null) {
            // A bound content listener takes the failure, code 2 as Error and any other code as
            // IllegalStateException, and the request listener is then skipped.
            if (content != null) {
                content.fail(
                    this,
                    if (code == 2) Error(message) else IllegalStateException(message)
                )
                return
            }
            // Any agent without a content listener is reported as orphaned, and the request
            // listener is still told below.
            AdsUtils.reportOrphan(this)
        }
        listener?.onAgentFailed(this)
    }

    /**
     * Only the status changes, to 40 unless it is 71; loadTime and the retry delay stay as they
     * were.
     */
    final override fun onTimeout() {
        super.onTimeout()
        logMessage("Load timeout", true)
        manager?.onAgentUpdated(this)
        requestListener?.onAgentFailed(this)
    }

    final override fun bindWrapper(wrapper: AdWrapper) {
        contentRef.value = WeakReference(wrapper)
    }

    /**
     * Load completion is posted to the main thread rather than handled on the caller's thread.
     */
    open fun onAdLoaded() {
        MainThread.post(AdEventTask(this, 0, null, 6))
    }

    fun notifyExpired() {
        val task = AdEventTask(this, 11, null, 6)
        MainThread.queue.postAt(0, task)
    }

    /**
     * Null payloads are ignored, and an exception from posting is only logged.
     */
    fun postPayload(payload: Any?) {
        try {
            if (payload != null) MainThread.postDelayed(
                15L,
                AdEventTask(this, 22, payload, 4)
            )
        } catch (e: Throwable) {
            logWarning(e.toString())
        }
    }

    /**
     * isCacheRequest 0 goes through MainThread.handler.postAt(0); any other value, such as the -1
     * from reportFailure, uses a plain post.
     */
    fun dispatchError(adapterCode: Int, isCacheRequest: Int, message: String?) {
        val task = DispatchErrorTask(this, message, adapterCode, isCacheRequest)
        if (isCacheRequest == 0) MainThread.handler.postAt(0, task)
        else MainThread.post(task)
    }

    fun reportFailure(code: Int) {
        dispatchError(code, -1, null)
    }

    open fun onAdShown() {
        contentListener?.shown(this)
    }

    /**
     * A close is forwarded only while a content listener is bound; ViewAdAgent overrides this with
     * an empty body.
     */
    open fun onAdClosed() {
        val content = contentListener
        if (content != null) {
            MainThread.postAt(
                200,
                AdEventTask(this, 4, content, 4)
            )
        }
    }

    fun reportShowFailure(error: Throwable) {
        val content = contentListener
        if (content != null) {
            MainThread.post(AdEventTask(this, 12, content, error, 1))
            return
        }
        logWarning("Show failed skipped because Content Listener is Null")
    }

    fun showNotReady() {
        reportShowFailure(Error("Ad not ready"))
    }

    /**
     * Each call logs and dispatches a click for the content's format; flag bit 8 then keeps
     * onEvent from repeating. For example, flags 2 becomes 10 on the first click.
     */
    fun reportClick() {
        val content = contentListener ?: return
        logInfo("Click")
        AdEventDispatcher(content.format).send(0, Unit)
        // The click reaches the content listener only once
        val flags = content.flags
        if (flags and 8 != 8) {
            content.flags = flags or 8
            content.onEvent("Click", this)
        }
    }

    fun reportReward() {
        contentListener?.reward()
    }

    fun reportImpression() {
        val content = contentListener ?: return
        // Flag bit 2 on the content suppresses reporting; the dispatcher is only used when the
        // format is a ContentFormat.
        if (content.flags and 2 == 2) return
        val impression = ContentEvent(this)
        content.report(this, impression)
        content.format.let {
            if (it is ContentFormat) {
                AdEventDispatcher(it).send(6, impression)
            }
        }
    }

    fun reportRevenue(currency: Int, value: Double) {
        val content = contentListener ?: return
        if (content.flags and 2 == 2) return
        // A positive value builds a detailed event from precision, network, placement, request
        // tag, currency and value; otherwise the plain agent event is used. With a price of 2.0,
        // cpm is 0.002, and any value below 0.0016 logs an info message.
        val impression = if (value > 0.0) {
            val cpm = price / 1000.0
            if (cpm - value > cpm / 5.0) logInfo("Revenue fell more than 10%")
            ContentEvent(getPrecision(), getNetworkName(), getIdentifier(), requestTag, currency, value)
        } else ContentEvent(this)

        content.report(this, impression)
        content.format.let {
            if (it is ContentFormat) {
                AdEventDispatcher(it).send(6, impression)
            }
        }
    }

    open fun detach2(target: Any) {
    }

    override fun release() {
        // AgentBase drops a ready status to idle first; clearing both references then leaves
        // contentListener and requestListener null.
        super.release()
        contentRef.value = null
        setRequestListener(null)
        logMessage("Disposed", true)
    }

    /**
     * Warnings are written whenever a manager is attached, whatever the debug log switch.
     */
    fun logWarning(message: String) {
        manager?.also {
            Log.println(
                Log.WARN, "CAS.AI",
                "${it.logPrefix} [${(networkInfo as NetworkInfoImpl).tag}] $message"
            )
        }
    }

    fun logInfo(message: String) {
        logMessage(message, false)
    }

    /**
     * true logs at VERBOSE and false at DEBUG; nothing is written without a manager or when debug
     * logging is off.
     */
    fun logMessage(message: String, debugMessage: Boolean) {
        val manager = manager
        if (manager != null && NetworkServices.debugLog) {
            Log.println(
                if (debugMessage) Log.VERBOSE else Log.DEBUG,
                "CAS.AI",
                "${manager.logPrefix} [${(networkInfo as NetworkInfoImpl).tag}] $message"
            )
        }
    }

    /**
     * The Unity Ads, Inneractive and ironSource callback overloads below only route into
     * onAdLoaded, onAdShown, onAdClosed and the report methods.
     */
    open fun onUnityAdsAdLoaded(placementId: String?) {
        onAdLoaded()
    }

    open fun onUnityAdsShowStart(placementId: String?) {
        onAdShown()
    }

    open fun onUnityAdsShowClick(placementId: String?) {
        reportClick()
    }

    open fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot?) {
        onAdLoaded()
    }

    open fun onAdClicked(adSpot: InneractiveAdSpot?) {
        reportClick()
    }

    open fun onAdDismissed(adSpot: InneractiveAdSpot?) {
        onAdClosed()
    }

    open fun onAdRewarded(adSpot: InneractiveAdSpot?) {
        reportReward()
    }

    open fun onAdImpression() {
        reportImpression()
    }

    open fun onAdClicked(adInfo: AdInfo?) {
        reportClick()
    }

    open fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        reportReward()
    }

    open fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
        reportClick()
    }

    open fun onRewardReceived() {
        reportReward()
    }

    open fun onBannerLoaded(bannerView: BannerView?) {
        onAdLoaded()
    }

    open fun onBannerClick(bannerView: BannerView?) {
        reportClick()
    }

    open fun onBannerShown(bannerView: BannerView?) {
        reportImpression()
    }
}
