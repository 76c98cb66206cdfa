// Plain stand-in for Vungle's ad (com.vungle.ads.BaseAd): a load fills it with a placeholder after a main-looper turn,
// bid payload or not; a blank placement id is refused (201, placement not found).
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public abstract class BaseAd {
    private final Context context;
    private final String placementId;
    private BaseAdListener adListener;
    private String creativeId;
    boolean loaded;

    protected BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public Context getContext() {
        return context;
    }

    public String getPlacementId() {
        return placementId;
    }

    public BaseAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public boolean canPlayAd() {
        return loaded;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseAdListener listener = adListener;
            if (placementId == null || placementId.trim().isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(this, new VungleError(201, "Placement not found"));
                return;
            }
            creativeId = UUID.randomUUID().toString();
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }
}
