// Stand-in for Unity's SCAR v1 interstitial / rewarded ad.
package adsv1;

import android.content.Context;

import scarads.ScarAdRequest;

public class FullScreenAd extends scarads.ScarFullScreenAd {
    public FullScreenAd(Context context, ScarAdRequest request, com.google.android.gms.ads.query.QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        super(context, request, queryInfo, errorHandler, kind);
    }
}
