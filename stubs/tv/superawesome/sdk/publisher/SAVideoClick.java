// Stand-in for SuperAwesome's video click controller: handleClick opens the ad's click URL with a click beacon, proceed opens the safe-ad page, requiresGate asks for the parental gate first.
package tv.superawesome.sdk.publisher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public class SAVideoClick {
    public final SAAd ad;
    public final boolean requiresGate;

    public SAVideoClick(SAAd ad, boolean requiresGate) {
        this.ad = ad;
        this.requiresGate = requiresGate;
    }

    public void handleClick(View view, String url) {
        String destination = url != null ? url : ad.t.clickUrl;
        SAVideoAd.b.send(ad, 1);
        if (destination != null) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(destination)));
            } catch (Exception e) {
                android.util.Log.d("SuperAwesome", "Couldn't open " + destination);
            }
        }
    }

    public void proceed(Context context) {
        new app.ads.ActionTask(context, 0).invoke();
    }
}
