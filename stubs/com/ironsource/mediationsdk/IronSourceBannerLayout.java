// Plain stand-in for ironSource's legacy banner layout (com.ironsource.mediationsdk.IronSourceBannerLayout): IronSource.loadBanner
// fills it; b() makes its copy for a reload.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private ISBannerSize size;
    private String placementName;
    private LevelPlayBannerListener listener;
    /**
     * No method here sets destroyed, so isDestroyed gives false unless other code in the package
     * sets it; ironSource sets it when the banner is destroyed.
     */
    boolean destroyed;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    protected IronSourceBannerLayout b() {
        IronSourceBannerLayout copy = new IronSourceBannerLayout(getContext());
        copy.setBannerSize(size);
        copy.setPlacementName(placementName);
        return copy;
    }

    public Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    public ISBannerSize getSize() { return size; }

    public void setBannerSize(ISBannerSize size) { this.size = size; }

    public String getPlacementName() { return placementName; }

    public void setPlacementName(String placementName) { this.placementName = placementName; }

    public LevelPlayBannerListener getLevelPlayBannerListener() { return listener; }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) { this.listener = listener; }

    public boolean isDestroyed() { return destroyed; }
}
