// Plain stand-in for Vungle's full-screen ad (com.vungle.ads.BaseFullscreenAd): play displays the placeholder over the app
// once (start, impression; a tap is the click; closing ends it).
package com.vungle.ads;

import android.app.Activity;
import android.content.Context;

import standin.compose.Overlays;

public abstract class BaseFullscreenAd extends BaseAd {
    protected BaseFullscreenAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void play(Activity activity) {
        BaseAdListener listener = getAdListener();
        if (!loaded) {
            if (listener != null) listener.onAdFailedToPlay(this, new VungleError(10015, "Ad is not ready"));
            return;
        }
        loaded = false;
        Overlays.INSTANCE.showAd("Vungle ad", () -> {
            if (listener != null) listener.onAdClicked(this);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onEnd(listener);
            return kotlin.Unit.INSTANCE;
        });
        if (listener != null) {
            listener.onAdStart(this);
            listener.onAdImpression(this);
        }
    }

    void onEnd(BaseAdListener listener) {
        if (listener != null) listener.onAdEnd(this);
    }
}
