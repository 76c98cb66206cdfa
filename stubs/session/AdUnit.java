// Stand-in for SuperAwesome's ad request (the loader's session/configuration): initialised, then the ready callback runs.
package session;

import android.content.Context;

public class AdUnit {
    public final Context context;
    public options.RequestOptions options;
    public boolean testMode;
    public int position;
    public int interstitialFlag;
    public int skipMode;
    public int startDelay;
    public int playbackMethod;
    public int width;
    public int height;
    public int configuration;

    public AdUnit(Context context) {
        this.context = context;
    }

    public void setConfiguration(int configuration) {
        this.configuration = configuration;
    }

    public void load(requests.AdRequestCallback callback) {
        callback.onReady();
    }
}
