/*
 * Callback for a video activity that makes the activity's view h visible. Mode 0 does only that.
 * Every other mode logs a frozen-video notice, attaches a VideoClickListener in mode 4 to h, and
 * shows h. After that, mode 1 reports the activity's ad b through the shared holder SAVideoAd.b.
 * Higher modes instead dispatch an event payload built from that ad and the holder's current
 * request.
 */
package app.ads;

import android.view.View;
import android.util.Log;

import tracking.RequestHolder;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.sdk.publisher.SAVideoActivity;
import tv.superawesome.sdk.publisher.SAVideoAd;

public final class VideoFailsafeListener implements views.ViewCallback {

    public final int mode;
    public final SAVideoActivity activity;

    public VideoFailsafeListener(SAVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTriggered() {
        SAVideoActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                activity.h.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                int i = SAVideoActivity.s;
                // A null activity throws NullPointerException here, before anything is logged or
                // shown.
                activity.getClass();
                Log.d("SuperAwesome", "Detected frozen video, failsafe mechanism active");
                // The click listener is set before h becomes visible, so h never appears without a
                // handler.
                activity.h.setOnClickListener(new VideoClickListener(activity, 4));
                activity.h.setVisibility(View.VISIBLE);
                SAVideoAd.b.reportAd(activity.b);
                return;
            }
            default: {
                int i = SAVideoActivity.s;
                activity.getClass();
                Log.d("SuperAwesome", "Detected frozen video, failsafe mechanism active");
                activity.h.setOnClickListener(new VideoClickListener(activity, 4));
                activity.h.setVisibility(View.VISIBLE);
                // This is the same static holder that AdRequestTask fills. The request read below
                // is therefore whichever ad unit that task recorded last.
                RequestHolder request = SAVideoAd.b;
                SAAd ad = activity.b;
                // Other modes dispatch an event built from the ad and the holder's current request
                // instead. request.request must be an AdUnit or the cast throws.
                request.dispatch(new model.EventPayload(Long.valueOf(1), 3, 2, RequestHolder.buildContext(ad, (session.AdUnit) request.request)), (session.AdUnit) request.request);
                return;
            }
        }
    }
}
