// Stand-in for SuperAwesome's SALoader: fills a placement with a plain placeholder ad.
package loader;

import android.content.Context;

import java.util.Map;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat;

public class AdLoader {
    public final Context context;

    public AdLoader(Context context) {
        this.context = context;
    }

    public void load(int placementId, session.AdUnit request, Map params, response.ResponseCallback listener) {
        SAAd ad = new SAAd();
        ad.h = placementId;
        ad.f = 1;
        ad.t.b = placementId;
        ad.t.e = listener.kind == 3 ? SACreativeFormat.video : SACreativeFormat.image;
        ad.r = java.util.UUID.randomUUID().toString();
        listener.onLoaded(ad);
    }
}
