// Stand-in for Unity's SCAR rewarded listener: its load callback is the project's AdMobRewardedLoadCallback (kind = adapter generation).
package scarads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class ScarRewardedListener {
    public final bridge.RewardedHolderA holder;
    public final RewardedAdLoadCallback loadCallback;

    public ScarRewardedListener(ScarRewardedAdHandler handler, ScarFullScreenAd ad, int generation) {
        holder = new bridge.RewardedHolderA(handler, ad.holder, null, null);
        loadCallback = new com.velvovik.adapters.admob.AdMobRewardedLoadCallback(holder, generation);
    }
}
