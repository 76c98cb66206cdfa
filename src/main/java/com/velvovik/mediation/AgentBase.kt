package com.velvovik.mediation

import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.mediation.NetworkInfoImpl
import ads.AdPrecision
import ads.AgentContract
import utils.AdsUtils
import settings.DelayDefaults
import java.lang.ref.WeakReference
import holders.RefHolder
import kotlin.math.min

abstract class AgentBase(
    val placementId: String,
    var networkInfo: NetworkInfo
) : AgentContract {

    protected val managerRef = RefHolder()

    /**
     * The displayed request tag.
     */
    var requestTag: String? = null

    var requestCount = 0
        protected set

    /**
     * Current agent status: 0 idle, 2 loading, 3 ready, 40 load timeout.
     * Status 71 is never replaced by load results.
     */
    var status: Int = 0
        protected set

    /**
     * Delay before the next load attempt after a failure, in milliseconds.
     */
    protected var retryDelay: Int = AdsUtils.initialDelay(DelayDefaults.INITIAL)

    /**
     * The time of starting loading ad, or the time the next load is allowed after a failure.
     * 0 when not set.
     */
    protected var loadTime: Long = 0L

    /**
     * Last message will be replaced on failed.
     * Default is an empty string "".
     */
    protected var lastMessage: String = ""

    open fun markLoading() {
        lastMessage = ""
        status = 2
        loadTime = System.currentTimeMillis()
    }

    override fun getNetworkName(): String {
        return (networkInfo as NetworkInfoImpl).name
    }

    override fun getIdentifier(): String {
        return placementId
    }

    open fun getPrecision(): AdPrecision {
        // AdPrecision.None when no manager is set.
        return manager?.precision ?: AdPrecision.None
    }

    val elapsedTime: Long
        get() = if (loadTime > 0L) System.currentTimeMillis() - loadTime else 0L

    val manager: MediationManager?
        get() = (managerRef.value as WeakReference<*>?)?.get() as MediationManager?

    open fun release() {
        requestTag = null
        // Only a ready status returns to idle. Failure and timeout statuses survive release.
        if (status == 3) status = 0
    }

    open fun onFailed(code: Int, delay: Int, message: String) {
        // Code 2 gives status 32 with a 10 s wait, 6 gives 36 with 500 s, 1004 gives 35 with 500
        // s, and 1001 makes the agent idle at once. Other codes up to 6 give 30 + code (-1 gives
        // 29). Larger codes give 30 with the caller's delay.
        when (code) {
            2 -> setError(32, 10000, message)
            6 -> setError(36, 500000, message)
            1001 -> setError(0, 0, message)
            1004 -> setError(35, 500000, message)
            else -> setError(if (code <= 6) 30 + code else 30, delay, message)
        }
    }

    /**
     * A zero delay resets the agent to idle; a negative delay grows the retry delay by a third.
     */
    open fun setError(newStatus: Int, delay: Int, message: String) {
        if (delay == 0) {
            // With delay 0 and status 71 the message is not recorded. A nonzero delay always
            // records it.
            if (status != 71) {
                lastMessage = message
                status = 0
            }
            loadTime = 0L
        } else {
            lastMessage = message
            if (status != 71) {
                status = newStatus
            }
            if (delay < 0) {
                // The next load waits the current retryDelay, then the delay grows for the
                // following failure.
                loadTime = System.currentTimeMillis() + retryDelay
                // Integer growth by a third, capped at 500000 ms, e.g. 9000 becomes 3000 + 9000 =
                // 12000.
                retryDelay = min(retryDelay / 3 + retryDelay, 500000)
            } else {
                loadTime = System.currentTimeMillis() + delay
                // A fixed delay resets the backoff to its initial value.
                retryDelay = AdsUtils.initialDelay(DelayDefaults.INITIAL)
            }
        }
    }

    open fun onTimeout() {
        if (status != 71) {
            status = 40
        }
    }

    fun setManager(manager: MediationManager?) {
        // Held weakly, so manager can become null once the MediationManager is collected.
        managerRef.value = if (manager != null) WeakReference(manager) else null
    }
}
