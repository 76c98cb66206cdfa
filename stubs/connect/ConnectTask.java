// Stand-in for an ad SDK's deferred connect-and-load task.
package connect;

import android.content.Context;

public final class ConnectTask implements Runnable {
    public final app.ads.AdViewController controller;
    public final Context context;
    public final String adUnitId;
    public final int kind;

    public ConnectTask(app.ads.AdViewController controller, Context context, String adUnitId, int kind) {
        this.controller = controller;
        this.context = context;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.load(context, adUnitId);
    }
}
