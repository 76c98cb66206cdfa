/*
 * FrameLayout that holds a native ad's slot views (media, ad-choices and icon), the views whose
 * taps count as clicks, and a weak reference to the ad waiting to be bound. The two type aliases
 * are other names for it.
 */
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvovik.mediation.NativeAdData
import java.lang.ref.WeakReference

typealias NativeAdContainer = NativeAdView
typealias CASNativeView = NativeAdView

/** The view a native ad is shown in: its assets bound by NativeViews. */
open class NativeAdView(context: Context) : FrameLayout(context) {
    /**
     * Weak, so the view never keeps the ad data alive; get() may return null once the data is
     * collected.
     */
    var pendingAd: WeakReference<NativeAdData>? = null
        private set
    /** Where a network puts its media, its ad-choices mark and its icon; the views a tap on counts as a click. */
    var mediaView: ViewGroup? = null
    var adChoicesView: ViewGroup? = null
    var iconView: ImageView? = null
    val clickableViews = ArrayList<View>()

    fun setPendingAd(ad: WeakReference<NativeAdData>) {
        pendingAd = ad
    }
}
