// Stand-in for Unity's SCAR banner ad: puts a Google banner into the Unity banner view and loads it.
package scarads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.banners.BannerView;

public class ScarBannerAd implements ScarAd {
    public final Context context;
    public final ScarAdRequest request;
    public final QueryInfo queryInfo;
    public final com.unity3d.scar.adapter.common.c_2 errorHandler;
    public BannerView bannerView;
    public int width;
    public int height;
    public AdView adView;
    public AdListener adListener;

    public ScarBannerAd(Context context, ScarAdRequest request, QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 errorHandler) {
        this.context = context;
        this.request = request;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    @Override
    public void load() {
        if (queryInfo == null) {
            errorHandler.a("Missing queryInfo for ad " + request.placementId);
            return;
        }
        adView.setAdUnitId(request.placementId);
        adView.setAdListener(adListener);
        bannerView.addView(adView);
        // Sends a fresh request without the query info, which Unity's adapter puts into the
        // request as its ad string.
        adView.loadAd(new AdRequest());
    }
}
