// Stand-in for Unity's SCAR v1 banner ad.
package adsv1;

import android.content.Context;

import scarads.ScarAdRequest;

public class BannerAd extends scarads.ScarBannerAd {
    public BannerAd(Context context, ScarAdRequest request, com.google.android.gms.ads.query.QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 errorHandler) {
        super(context, request, queryInfo, errorHandler);
    }
}
