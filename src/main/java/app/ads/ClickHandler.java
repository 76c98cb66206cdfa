/*
 * Click listener whose behaviour depends on mode. In mode 0, context is an AdSession and extra an
 * Activity, and a DelayedAction is built from them. If the session is active, that action becomes
 * AdManager's pending action and the manager is shown. Otherwise the action runs at once. Any
 * other mode passes the clicked view to the static N7.a, with context cast to N7 and extra to
 * m7_2.
 */
package app.ads;

import actions.DelayedAction;

import android.app.Activity;
import android.view.View;

import com.inmobi.media.N7;
import com.inmobi.media.m7_2;

public final class ClickHandler implements View.OnClickListener {

    public final Object context;
    public final Object extra;
    public final int mode;

    public ClickHandler(int mode, Object context, Object extra) {
        this.mode = mode;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AdSession session = (AdSession) this.context;
                // A null session throws NullPointerException here, before any action is built.
                session.getClass();
                Activity activity = (Activity) this.extra;
                DelayedAction showRunnable = new DelayedAction(20, session, activity);
                if (session.active) {
                    // In the active branch the action is handed to the manager and not run here.
                    manager.AdManager.pendingAction = new pending.PendingAction(session, showRunnable, false, 5);
                    manager.AdManager.show(activity);
                    return;
                }
                showRunnable.run();
                return;
            }
            default: {
                N7 adViewManager = (N7) this.context;
                m7_2 adClickEvent = (m7_2) this.extra;
                N7.a(adViewManager, adClickEvent, view);
                return;
            }
        }
    }
}
