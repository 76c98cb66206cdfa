package app.ads;

import androidx.work.x_2;

import reporting.RequestHolder;

import java.util.Map;

import tv.superawesome.sdk.publisher.a_2;

public final class AdRequestTask implements requests.AdRequestCallback {

    public final requests.AdRequest adUnit;
    public final loading.AdLoader loader;
    public final int timeout;
    public final Map params;

    public AdRequestTask(requests.AdRequest adUnit, loading.AdLoader loader, int timeout, Map params) {
        this.adUnit = adUnit;
        this.loader = loader;
        this.timeout = timeout;
        this.params = params;
    }

    @Override
    public final void onReady() {
        RequestHolder request = a_2.b;
        requests.AdRequest adUnit = this.adUnit;
        // The shared holder's request and timestamp are set before loading, so later events
        // dispatched from the holder use this unit.
        request.request = adUnit;
        long now = x_2.r();
        model.TimingState timingState = (model.TimingState) request.state;
        // Throws before loading if the holder has no timing state.
        timingState.getClass();
        timingState.timestamp = now;
        loading.AdLoader adLoader = this.loader;
        int i = this.timeout;
        // The same timeout goes to both the load and its response callback.
        adLoader.load(i, adUnit, this.params, new response.ResponseCallback(i, 3));
    }
}
