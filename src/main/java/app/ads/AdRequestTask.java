/*
 * Starts a video ad load once onReady fires. It first records the ad unit on the shared static
 * holder SAVideoAd.b. It then stamps the holder's timing state with the current time. Last, it
 * asks the loader to load the placement with the stored parameters. Because the holder is static,
 * a later request overwrites the unit and timestamp recorded here.
 */
package app.ads;


import tracking.RequestHolder;

import java.util.Map;

import tv.superawesome.sdk.publisher.SAVideoAd;

public final class AdRequestTask implements requests.AdRequestCallback {

    public final session.AdUnit adUnit;
    public final loader.AdLoader loader;
    public final int placementId;
    public final Map params;

    public AdRequestTask(session.AdUnit adUnit, loader.AdLoader loader, int placementId, Map params) {
        this.adUnit = adUnit;
        this.loader = loader;
        this.placementId = placementId;
        this.params = params;
    }

    @Override
    public final void onReady() {
        RequestHolder request = SAVideoAd.b;
        session.AdUnit adUnit = this.adUnit;
        request.request = adUnit;
        long now = System.currentTimeMillis();
        // The holder's state must be a TimingState or this cast throws. A null state makes
        // getClass() throw NullPointerException before the timestamp is written.
        model.TimingState timingState = (model.TimingState) request.state;
        timingState.getClass();
        timingState.timestamp = now;
        loader.AdLoader adLoader = this.loader;
        int i = this.placementId;
        // The same placement id goes to both the load and its response callback.
        adLoader.load(i, adUnit, this.params, new response.ResponseCallback(i, 3));
    }
}
