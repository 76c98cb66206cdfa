// Stand-in for SuperAwesome's SALoader: fills a placement with a plain placeholder ad whose click address and video
// are on the ad server (superawesome.baseUrl); a video ad is ready once its file is downloaded into app storage.
package loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat;

public class AdLoader {
    private static final Executor downloads = Executors.newSingleThreadExecutor();
    public final Context context;

    public AdLoader(Context context) {
        this.context = context;
    }

    /**
     * Unlike SuperAwesome's SALoader, which requests the ad from the ad server, this stub builds
     * the ad locally, and only a video's file is fetched.
     */
    public void load(int placementId, session.AdUnit request, Map params, response.ResponseCallback listener) {
        String server = new context.EventContext(context).baseUrl + "/ad/" + placementId;
        SAAd ad = new SAAd();
        ad.h = placementId;
        ad.f = 1;
        ad.t.b = placementId;
        ad.t.e = listener.kind == 3 ? SACreativeFormat.video : SACreativeFormat.image;
        ad.t.clickUrl = server + "/click";
        ad.r = java.util.UUID.randomUUID().toString();
        if (ad.t.e != SACreativeFormat.video) {
            listener.onLoaded(ad);
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        try {
            ImageLoader.download((Activity) context, server + "/video.mp4", "sa-video-" + placementId + ".mp4", 15000, downloads,
                    (success, key, fileName) -> main.post(() -> {
                        if (!success) {
                            listener.onFailed();
                            return;
                        }
                        ad.t.videoPath = new File(context.getFilesDir(), fileName).getPath();
                        listener.onLoaded(ad);
                    }));
        } catch (java.net.MalformedURLException e) {
            listener.onFailed();
        }
    }
}
