/*
 * Runs one of four deferred actions as a Kotlin Function0, chosen by the mode fixed at
 * construction. The target is cast to a different type in each mode, so the caller must pair each
 * mode with a matching object. Mode 0 opens a fixed web page from an Activity. Mode 1 returns b()
 * of a j7_2. Mode 2 passes TRUE to a Function1, and any other mode calls a Function0.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.chartboost.sdk.impl.j7_2;

public final class ActionTask implements Function0<Object> {

    public final Object target;
    public final int mode;

    public ActionTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Opens the safe-ad information page in a browser
                Context activity = (Activity) this.target;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://ads.superawesome.tv/v2/safead"));
                // If the activity cannot be started, for example when no app handles the view
                // intent, the failure is only logged and the action still returns null.
                try {
                    activity.startActivity(intent);
                    return null;
                } catch (Exception e) {
                    Log.d("SuperAwesome", "Couldn't start browser in SABannerAd: " + e.getMessage());
                    return null;
                }
            }
            case 1:
                return ((j7_2) this.target).b();
            case 2: {
                Boolean bool = Boolean.TRUE;
                ((kotlin.jvm.functions.Function1) this.target).invoke(bool);
                return Unit.INSTANCE;
            }
            // Every mode outside 0 to 2 lands here, so an unexpected mode throws
            // ClassCastException unless the target happens to be a Function0.
            default: {
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
