/*
 * Reacts to visibility changes of an AdSession's ad. In mode 0, a visible change tells the
 * session's controller the ad was shown. If the session has a view, it also makes that view's c
 * visible. Any other mode counts visible ticks on the session's tracker. On every fifth tick it
 * sends the dwell-time event reached through the tracker's dispatch listener, but only if each
 * link of that chain is non-null.
 */
package app.ads;

import android.view.View;
import android.util.Log;

import tv.superawesome.sdk.publisher.SAInterstitialAd;

public final class VisibilityListener implements tracking.ActionListener {

    public final AdSession owner;
    public final int mode;

    public VisibilityListener(AdSession session, int mode) {
        this.mode = mode;
        this.owner = session;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        switch (this.mode) {
            case 0: {
                AdSession session = this.owner;
                if (visible) {
                    session.controller.onShown();
                    AdView view = session.view;
                    if (view != null) {
                        ((SAInterstitialAd) view).c.setVisibility(View.VISIBLE);
                    }
                } else {
                    session.getClass();
                }
                return;
            }
            default: {
                AdSession session = this.owner;
                if (visible) {
                    app.util.ResourceHolder tracker = session.tracker;
                    // The count only grows and is never reset here. For ticks 1 to 10, events go
                    // out at 5 and 10.
                    tracker.count++;
                    // Dwell time is reported on every fifth visible tick
                    if (tracker.count % 5 == 0) {
                        app.dispatch.DispatchListener dispatchListener = (app.dispatch.DispatchListener) tracker.data;
                        if (dispatchListener != null) {
                            tracking.AdEventTracker eventTracker = (tracking.AdEventTracker) ((holders.AdHolder) dispatchListener.target).tracker;
                            if (eventTracker != null) {
                                events.EventSender event = (app.ad.event.AdEventRequest) eventTracker.event;
                                if (event != null) {
                                    event.send();
                                }
                                // This line is logged whenever the event tracker exists, even if
                                // its event was null and nothing was sent.
                                Log.d("Event_Tracking", "dwellTime");
                            }
                        }
                    }
                } else {
                    session.getClass();
                }
                return;
            }
        }
    }
}
