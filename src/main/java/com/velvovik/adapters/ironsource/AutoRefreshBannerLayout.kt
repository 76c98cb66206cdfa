/*
 * A banner layout for the IronSource SDK that takes its activity from a ContextService and can be
 * told to report itself as hidden. LegacyBannerAgent builds it on the application context and sets
 * the flag after the first impression.
 */
package com.velvovik.adapters.ironsource

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import com.velvovik.internal.services.ContextService
import com.ironsource.mediationsdk.IronSourceBannerLayout

@SuppressLint("ViewConstructor")
class AutoRefreshBannerLayout(
    context: Context,
    val contextService: ContextService
) : IronSourceBannerLayout(context) {

    /**
     * Builds a fresh layout of this same class that shares contextService and carries over the
     * banner size and placement name.
     */
    public override fun b(): IronSourceBannerLayout {
        return AutoRefreshBannerLayout(context, contextService).also { layout ->
            layout.setBannerSize(size)
            layout.setPlacementName(placementName)
        }
    }

    var flagToDisableAutoRefreshByISMediation = false

    /**
     * The layout is built on the application context, so the activity comes from contextService
     * instead and may be null.
     */
    override fun getActivity(): Activity? {
        return contextService.getActivity()
    }

    // While the flag is set the layout reports itself as not visible
    override fun getGlobalVisibleRect(r: Rect, globalOffset: Point): Boolean {
        if (flagToDisableAutoRefreshByISMediation) return false
        return super.getGlobalVisibleRect(r, globalOffset)
    }
}
