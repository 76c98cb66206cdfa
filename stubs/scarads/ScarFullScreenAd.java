// Stand-in for Unity's SCAR interstitial (kind 0) and rewarded (kind 1) ads: loads the Google ad with its listener's callback.
package scarads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class ScarFullScreenAd implements ScarAd {
    public final Context context;
    public final ScarAdRequest request;
    public final QueryInfo queryInfo;
    public final com.unity3d.scar.adapter.common.c_2 errorHandler;
    public final int kind;
    public final bridge.RewardedHolderA.Holder holder = new bridge.RewardedHolderA.Holder();
    public AdManagerInterstitialAd interstitialAd;
    public Object adListener;

    public ScarFullScreenAd(Context context, ScarAdRequest request, QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 errorHandler, int kind) {
        this.context = context;
        this.request = request;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
        this.kind = kind;
    }

    @Override
    public void load() {
        if (queryInfo == null) {
            errorHandler.a("Missing queryInfo for ad " + request.placementId);
            return;
        }
        // Both loads send a fresh request without the query info, which Unity's adapter puts into
        // each request as its ad string.
        if (kind == 1) {
            RewardedAd.load(context, request.placementId, new AdRequest(), ((ScarRewardedListener) adListener).loadCallback);
        } else {
            AdManagerInterstitialAd.load(context, request.placementId, new AdManagerAdRequest.Builder().build(), ((ScarInterstitialListener) adListener).loadCallback);
        }
    }
}
