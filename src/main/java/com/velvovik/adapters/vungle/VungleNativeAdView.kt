/*
 * Holds one loaded Vungle native ad and wires it into a CASNativeView. prepareView refuses to run
 * without a playable ad, then reuses or creates the media view, adds it to the clickable views and
 * registers everything with the ad. release unregisters the views and drops the ad.
 */
package com.velvovik.adapters.vungle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.NativeAdData
import com.velvovik.sdk.nativead.CASNativeView
import com.vungle.ads.NativeAd
import media.NativeMediaView
import kotlin.math.roundToInt

class VungleNativeAdView : NativeAdData() {

    @JvmField
    var nativeAd: NativeAd? = null

    override fun createView(context: Context): View {
        val view = FrameLayout(context)
        // Converts 20 dp to pixels; at density 2.75 this is 55 px, giving a 55 x 55 frame.
        val size = (20f * context.resources.displayMetrics.density).roundToInt()
        view.layoutParams = ViewGroup.LayoutParams(size, size)
        return view
    }

    override fun createMainView(context: Context): View {
        return NativeMediaView(context)
    }

    override fun release() {
        nativeAd?.unregisterView()
        nativeAd = null
    }

    override fun prepareView(view: CASNativeView) {
        // A missing ad throws UnsupportedOperationException and an ad that cannot play throws
        // IllegalStateException, so callers must handle both before showing.
        val nativeAd = nativeAd ?: throw UnsupportedOperationException()
        if (!nativeAd.canPlayAd()) throw IllegalStateException()

        // Reuses the NativeMediaView already placed as the first child of the media container; if
        // there is none a new, unattached one is created.
        val mediaView = view.mediaView?.getChildAt(0) as? NativeMediaView
            ?: NativeMediaView(view.context)

        val clickables = view.clickableViews
        // This adds to the native view's own clickable list, so the media view becomes clickable
        // along with the other views.
        clickables.add(mediaView)

        val optionsView = view.adChoicesView?.getChildAt(0) as? FrameLayout

        // The ad choices frame, when present, is used as the ad's root; otherwise the whole native
        // view is.
        nativeAd.registerViewForInteraction(
            optionsView ?: view,
            mediaView,
            view.iconView,
            clickables
        )
    }

}
