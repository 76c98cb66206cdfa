// Stand-in for Unity's SCAR v3 banner ad.
package adsv3;

import android.content.Context;

import scarads.ScarAdRequest;

public class BannerAd extends scarads.ScarBannerAd {
    public BannerAd(Context context, ScarAdRequest request, signalsv3.SignalsStore store, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        super(context, request, store.get(request.placementId), errorHandler);
    }
}
