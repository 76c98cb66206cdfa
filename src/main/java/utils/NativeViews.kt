/*
 * Builds a vertical layout from the ad's parts and places it as the only child of the ad view.
 */
package utils

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ads.BannerSizeConfig
import com.velvovik.mediation.NativeAdData
import com.velvovik.sdk.nativead.NativeAdView

object NativeViews {
    /** Lays the native ad's title, body, main view and call to action into [view], sized to [size]. */
    @JvmStatic
    fun bind(view: NativeAdView, content: NativeAdData, size: BannerSizeConfig) {
        val context = view.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Parts are added in the order title, body, main view, call to action, and each null part
        // is skipped; createMainView is used only when createView returns null.
        content.title?.let { column.addView(TextView(context).apply { text = it }) }
        content.body?.let { column.addView(TextView(context).apply { text = it }) }
        (content.createView(context) ?: content.createMainView(context))?.let { column.addView(it) }
        // The button is not clickable, so it does not take the tap itself.
        content.callToAction?.let { column.addView(Button(context).apply { text = it; isClickable = false }) }
        // Clearing first means that binding again replaces the old layout instead of stacking a
        // second one.
        view.removeAllViews()
        view.addView(column)
        view.minimumWidth = size.width(context)
        // prepareView runs last, on the finished layout.
        content.prepareView(view)
    }
}
