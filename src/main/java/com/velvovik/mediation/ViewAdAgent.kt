/*
 * Specializes AdAgent for ads shown as a view: readiness also needs a non-null view, show does
 * nothing, and closes are ignored. setUp copies the manager's banner size and maps its resolved
 * size to a standard index. createLayoutParams uses that index to pick a standard size, falling
 * back to adSize.
 */
package com.velvovik.mediation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.mediation.MediationManager
import ads.BannerSizeConfig
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("LeakingThis")
abstract class ViewAdAgent(placementId: String) : AdAgent(placementId) {

    val destroyed = AtomicBoolean(false)

    abstract val view: View?

    /**
     * Standard size matching [adSize]: 0 banner, 1 leaderboard, 2 medium rectangle, -1 other.
     */
    var adSizeIndex: Int = -1
    var adSize: BannerSizeConfig = BannerSizeConfig.BANNER

    init {
        isEnabled = true
    }

    override val isReady: Boolean
        get() = super.isReady && view != null

    /**
     * The default load makes no request and posts the loaded event straight away.
     */
    override fun startLoad() {
        onAdLoaded()
    }

    final override fun setUp(manager: MediationManager, price: Double, netInfo: NetworkInfo) {
        super.setUp(manager, price, netInfo)
        manager.bannerSize?.let {
            adSize = it
            adSizeIndex = when (it.resolvedSize()) {
                BannerSizeConfig.BANNER -> 0
                BannerSizeConfig.LEADERBOARD -> 1
                BannerSizeConfig.MEDIUM_RECTANGLE -> 2
                else -> -1
            }
        }
    }

    final override fun show(activity: Activity) {
    }

    /**
     * Only a View that currently has a ViewGroup parent is detached; other targets are ignored.
     */
    override fun detach2(target: Any) {
        ((target as? View)?.parent as? ViewGroup)?.also {
            it.removeView(target as View)
            logInfo("View removed from parent on Destroy")
        }
    }

    fun createLayoutParams(): ViewGroup.LayoutParams {
        val applicationContext = context
        val size = when (adSizeIndex) {
            0 -> BannerSizeConfig.BANNER
            1 -> BannerSizeConfig.LEADERBOARD
            2 -> BannerSizeConfig.MEDIUM_RECTANGLE
            else -> adSize
        }
        return ViewGroup.LayoutParams(
            size.width(applicationContext),
            size.height(applicationContext)
        )
    }

    /**
     * Width always comes from adSize, while heights above 250 dp are capped by converting to
     * pixels with rounding. For example, density 2.0 gives 250 * 2.0 + 0.5 = 500.5, which
     * truncates to 500.
     */
    fun createBannerLayoutParams(): ViewGroup.LayoutParams {
        val applicationContext = context
        val adWidth = adSize.width(applicationContext)
        val size = adSize
        // Height is limited to 250 dp
        val height = if (size.maxHeightDp > 250) {
            (250 * applicationContext.resources.displayMetrics.density + 0.5f).toInt()
        } else size.height(applicationContext)
        return ViewGroup.LayoutParams(adWidth, height)
    }

    open fun onResumed() {}

    open fun onHidden() {}

    open fun onPrepared() {}

    open fun onDetached() {}

    final override fun onAdClosed() {}

    override fun onAdShown() {}
}
