// Plain stand-in for Vungle's native ad (com.vungle.ads.NativeAd): loads like any ad; registering views shows the
// placeholder media, reports the impression, and a tap on a clickable view is the click.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vungle.ads.internal.ui.view.MediaView;

import java.util.ArrayList;
import java.util.Collection;

public class NativeAd extends BaseAd {
    private int adOptionsPosition;
    private final ArrayList<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdOptionsPosition(int position) {
        adOptionsPosition = position;
    }

    /**
     * The icon view is ignored here, unlike Vungle, which loads the ad's app icon into it.
     */
    public void registerViewForInteraction(FrameLayout root, MediaView mediaView, ImageView iconView, Collection<View> clickableViews) {
        TextView text = new TextView(mediaView.getContext());
        text.setText("Vungle native ad");
        mediaView.removeAllViews();
        mediaView.addView(text);
        if (mediaView.getParent() == null) root.addView(mediaView);
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(v -> { if (getAdListener() != null) getAdListener().onAdClicked(this); });
                registered.add(view);
            }
        }
        if (getAdListener() != null) getAdListener().onAdImpression(this);
    }

    public void unregisterView() {
        for (View view : registered) view.setOnClickListener(null);
        registered.clear();
    }
}
