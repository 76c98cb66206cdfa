/*
 * Robolectric tests for ScarAdLoader across three signal-store versions. They cover rewarded,
 * interstitial and banner loads with stored query info. They also check the errors for an empty ad
 * unit and for missing query info. Loads complete only when the main looper runs, so each test
 * idles it before checking the handlers.
 */
package ads.scar

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.query.QueryInfo
import com.unity3d.scar.adapter.common.c_2
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scarads.ScarAdRequest
import session.OmSession

@RunWith(RobolectricTestRunner::class)
class ScarAdLoaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Shared by every loader in one test instance, so errors from all of its loads collect in one
     * list.
     */
    private val errors = c_2()

    /**
     * Versions 0, 1 and 2 each get their own store type, filled with one QueryInfo per placement
     * name; passing no placements leaves the store empty.
     */
    private fun loader(version: Int, vararg placements: String) = ScarAdLoader(errors, version).apply {
        queryInfoStore = when (version) {
            0 -> OmSession().also { store -> placements.forEach { store.queryInfoMap[it] = QueryInfo(it) } }
            1 -> signalsv2.SignalsStore().also { store -> placements.forEach { store.queryInfos[it] = QueryInfo(it) } }
            else -> signalsv3.SignalsStore().also { store -> placements.forEach { store.queryInfos[it] = QueryInfo(it) } }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rewardedAdsLoadThroughEachAdapterGeneration() {
        for (version in 0..2) {
            val handler = ScarRewardedAdHandler()
            loader(version, "rewarded").c(activity, ScarAdRequest("rewarded"), handler)
            // Not loaded yet, because the result arrives only after the main looper runs.
            assertFalse(handler.loaded)
            idle()
            // The failure message names the version as v1 to v3.
            assertTrue("v${version + 1}", handler.loaded)
        }
        val failed = ScarRewardedAdHandler()
        // The empty placement has query info but still fails with the invalid ad unit error.
        loader(2, "").c(activity, ScarAdRequest(""), failed)
        idle()
        assertEquals("1 Code: 1, Message: Invalid ad unit id", failed.error)
    }

    @Test
    fun interstitialAndBannerLoadAndMissingSignalsAreReported() {
        val interstitial = ScarInterstitialAdHandler()
        loader(1, "inter").b(activity, ScarAdRequest("inter"), interstitial)
        val banner = ScarBannerAdHandler()
        val view = BannerView(activity, "banner", UnityBannerSize.standard)
        // The banner request uses a 320 by 50 size.
        loader(2, "banner").a(activity, view, ScarAdRequest("banner"), 320, 50, banner)
        val unsignalled = ScarInterstitialAdHandler()
        loader(0).b(activity, ScarAdRequest("nothing"), unsignalled)
        idle()

        assertTrue(interstitial.loaded)
        assertTrue(banner.loaded)
        // A loaded banner adds exactly one child to the BannerView.
        assertEquals(1, view.childCount)
        assertFalse(unsignalled.loaded)
        // Only the request without query info is recorded in this list.
        assertEquals(listOf("Missing queryInfo for ad nothing"), errors.errors)
    }
}
