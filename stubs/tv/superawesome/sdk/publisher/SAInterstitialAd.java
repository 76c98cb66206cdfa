// Stand-in for SuperAwesome's interstitial screen: shows the ad, tracks visibility and dwell time through the project's listeners, reveals the close button at once or after its timer; a tap on the ad goes through the project's click listener to the click beacon and the ad's click address (7 adClicked); a() closes (9 adClosed). Statics: g request, h ads by placement, i listener, m events hub.
package tv.superawesome.sdk.publisher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import adapter.dispatch.VisibilityTracker;

import app.ad.event.AdEventRequest;
import app.ads.AdClickListener;
import app.ads.AdEventListener;
import app.ads.AdSession;
import app.ads.ClickHandler;
import app.ads.DimensionListener;
import app.ads.VisibilityListener;
import app.dispatch.DispatchListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public class SAInterstitialAd extends Activity implements app.ads.AdView {
    public static session.AdUnit g;
    public static HashMap h = new HashMap();
    public static DimensionListener i;
    public static boolean j;
    public static int k = 1;
    public static int l = 1;
    public static tracking.RequestHolder m = new tracking.RequestHolder();
    public View c;
    public SAAd d;
    public final AdSession session = new AdSession();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VisibilityTracker shownTracker;
    private VisibilityTracker dwellTracker;
    private boolean shown;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            d = new SAAd(new JSONObject(getIntent().getStringExtra("ad")));
        } catch (JSONException e) {
            finish();
            return;
        }
        m.start(this);
        FrameLayout root = new FrameLayout(this);
        TextView content = new TextView(this);
        content.setText("Ad " + d.t.b);
        content.setOnClickListener(new ClickHandler(0, session, this));
        root.addView(content);
        ImageButton close = new ImageButton(this);
        close.setContentDescription("Close");
        close.setVisibility(View.GONE);
        close.setOnClickListener(new AdClickListener(this, 0));
        c = close;
        root.addView(close);
        setContentView(root);

        session.view = this;
        session.action = () -> {
            if (i != null) {
                i.onDimensionsChanged(d.h, 7);
            }
            m.send(d, 1);
            if (d.t.clickUrl != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(d.t.clickUrl)));
            }
        };
        session.controller = () -> {
            if (!shown) {
                shown = true;
                if (i != null) {
                    i.onDimensionsChanged(d.h, 5);
                }
                m.send(d, 2);
            }
        };
        holders.AdHolder holder = new holders.AdHolder();
        tracking.AdEventTracker eventTracker = new tracking.AdEventTracker();
        eventTracker.event = new AdEventRequest(d, m.session, m.executor, 0);
        holder.tracker = eventTracker;
        session.tracker.data = new DispatchListener(0, null, holder);

        long closeTimer = getIntent().getLongExtra("closeButtonTimer", 0L);
        dwellTracker = new VisibilityTracker(handler);
        dwellTracker.start(root, new VisibilityListener(session, 1));
        shownTracker = new VisibilityTracker(handler);
        if (getIntent().getIntExtra("closeButton", 0) == 0) {
            shownTracker.start(root, new VisibilityListener(session, 0));
        } else {
            session.controller.onShown();
            handler.postDelayed(() -> new AdEventListener(this, 0).onTriggered(), closeTimer);
        }
    }

    public void a() {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (i != null) {
            i.onDimensionsChanged(d.h, 9);
        }
        finish();
    }
}
