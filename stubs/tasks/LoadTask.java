// Stand-in for SuperAwesome's interstitial ready-to-load step: loads the placement with the interstitial's request.
package tasks;

import java.util.Map;

public final class LoadTask implements requests.AdRequestCallback {
    public final loader.AdLoader loader;
    public final int placementId;
    public final Map params;
    public final int kind;

    public LoadTask(loader.AdLoader loader, int placementId, Map params, int kind) {
        this.loader = loader;
        this.placementId = placementId;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void onReady() {
        loader.load(placementId, tv.superawesome.sdk.publisher.SAInterstitialAd.g, params, new response.ResponseCallback(placementId, 0));
    }
}
