// Stand-in for an ad SDK's ad-view controller (deferred loads through CallbackRunnable type 12).
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdViewController {
    public boolean deferred;
    public AdStateCallback stateCallback;
    public load.AdLoadTask loadTask;
    public final List<String> loaded = new ArrayList<>();

    public void load(Context context, String adUnitId) {
        loaded.add(adUnitId);
    }
}
