// Stand-in for SuperAwesome's SAVideoAd: ads by placement (c), listener (d), events hub (b), play(placementId, context); e shows the close button from the start, g asks for the parental gate.
package tv.superawesome.sdk.publisher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public class SAVideoAd {
    public static holders.AdHolder a = new holders.AdHolder();
    public static tracking.RequestHolder b = new tracking.RequestHolder();
    public static HashMap c = new HashMap();
    public static app.ads.DimensionListener d;
    public static boolean e;
    public static boolean g;
    public static boolean h;
    public static boolean m;
    public static int j = 1;
    public static int l = 1;
    public static final Retries f = new Retries();

    public static final class Retries {
        public int retries = 3;

        public int getRetries() {
            return retries;
        }
    }

    public static session.AdUnit a(Activity activity) {
        return new session.AdUnit(activity);
    }

    public static void play(int placementId, Context context) {
        Intent intent = new Intent(context, SAVideoActivity.class);
        intent.putExtra("placement", placementId);
        intent.putExtra("closeButton", e);
        intent.putExtra("parentalGate", g);
        context.startActivity(intent);
    }
}
