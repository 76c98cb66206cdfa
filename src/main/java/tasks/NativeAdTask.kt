/*
 * A Runnable that wraps the native ad in a content object and stores that content, and the view
 * built from it, on the listener's adapter.
 */
package tasks

import com.google.android.gms.ads.nativead.NativeAd
import com.velvovik.adapters.admob.AdMobNativeContent
import com.velvovik.adapters.admob.AdMobNativeListener

/** Kind 25: an AdMob native ad arrived; its content is bound into a native view and the agent reports loaded. */
internal class NativeAdTask(val kind: Int, val nativeAd: NativeAd, val listener: AdMobNativeListener) : Runnable {
    override fun run() {
        val adapter = listener.adapter
        val content = AdMobNativeContent(nativeAd)
        // The content is set as the adapter's target before createAd runs; createAd gets the
        // adapter and its adSize, and its result replaces nativeView.
        adapter.attachedTarget = content
        adapter.nativeView = content.createAd(adapter, adapter.adSize)
    }
}
