// Stand-in for Unity's SCAR v2 banner ad.
package adsv2;

import android.content.Context;

import scarads.ScarAdRequest;

public class BannerAd extends scarads.ScarBannerAd {
    public BannerAd(Context context, ScarAdRequest request, signalsv2.SignalsStore store, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        super(context, request, store.get(request.placementId), errorHandler);
    }
}
