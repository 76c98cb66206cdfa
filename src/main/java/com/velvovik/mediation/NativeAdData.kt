/*
 * Holds the assets of a native ad supplied by a network and turns them into a NativeAdView.
 * createAd binds the assets into a new view on the application context and signals the agent's
 * load. Any exception instead reports a load error to the agent and releases the content.
 */
package com.velvovik.mediation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvovik.sdk.nativead.NativeAdContent
import com.velvovik.sdk.nativead.NativeAdView
import ads.BannerSizeConfig
import utils.NativeViews
import images.loadImage
import java.lang.ref.WeakReference

abstract class NativeAdData : NativeAdContent() {

    var title: String? = null
    var body: String? = null
    var callToAction: String? = null
    var icon: Drawable? = null
    var iconUri: Uri? = null
    var mainImage: Drawable? = null
    var mainImageUri: Uri? = null
    var rating: Double? = null

    var advertiser: String? = null
    var store: String? = null
    var domain: String? = null
    var overrideClick = false

    var aspectRatio = 16f / 9f
    var iconSize = 120

    /**
     * A ready drawable wins over a URI, which is loaded into the ImageView by loadImage; with
     * neither, no main view is made.
     */
    open fun createMainView(context: Context): View? {
        val drawable = mainImage
        return if (drawable != null) {
            ImageView(context).apply {
                setImageDrawable(drawable)
            }
        } else {
            val uri = mainImageUri
            if (uri != null) {
                ImageView(context).apply {
                    loadImage(uri)
                }
            } else null
        }
    }

    abstract fun createView(context: Context): View?

    open fun prepareView(view: NativeAdView) {}

    fun createAd(agent: AdAgent, size: BannerSizeConfig): NativeAdView? = try {
        val context = agent.context.applicationContext
        val view = NativeAdView(context)
        NativeViews.bind(view, this, size)
        view.setPendingAd(WeakReference(this))
        agent.onAdLoaded()
        view
    } catch (e: Throwable) {
        // Error code 0 with isCacheRequest -1 takes the plain main-thread post in dispatchError; a
        // failure in release is only logged, so null is still returned.
        agent.dispatchError(0, -1, e.message)
        try {
            release()
        } catch (destroyError: Throwable) {
            agent.logWarning("Destroy Native content failed: $destroyError")
        }
        null
    }

    open fun release() {}
}
