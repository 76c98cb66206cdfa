// Stand-in for SuperAwesome's video ad screen: plays the ad's video, wires the project's click and failsafe listeners, sends events to SAVideoAd's listener (a close, b mute, c completion, d event, e player/play-pause, g clicks, h close button).
package tv.superawesome.sdk.publisher;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import adapter.dispatch.CallbackRunnable;

import app.ads.DimensionListener;
import app.ads.VideoClickListener;
import app.ads.VideoFailsafeListener;
import app.gate.GateDialog;

import java.lang.ref.WeakReference;

import loader.ImageLoader;

import player.MediaPlayerWrapper;
import player.PlaybackCallbacks;
import player.VideoPlayer;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public class SAVideoActivity extends Activity implements player.VideoEvents {
    public static int s = 5000;
    public SAAd b;
    public VideoPlayer e;
    public SAVideoClick g;
    public View h;
    public Button cta;
    public ImageButton padlock;
    public Button mute;
    public Button playPause;
    public boolean muted;
    public boolean completed;
    public boolean pausedByUser;
    private boolean closed;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastPosition = -1;
    private long stillMs;
    private final Runnable failsafeCheck = this::checkFrozen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = (SAAd) SAVideoAd.c.get(getIntent().getIntExtra("placement", 0));
        SAVideoAd.b.start(this);
        g = new SAVideoClick(b, getIntent().getBooleanExtra("parentalGate", false));
        GateDialog.setAd(b);
        GateDialog.setEvents(SAVideoAd.b);

        FrameLayout root = new FrameLayout(this);
        LinearLayout controls = new LinearLayout(this);
        cta = button("Learn more", 0);
        padlock = new ImageButton(this);
        padlock.setContentDescription("Safe ad");
        padlock.setOnClickListener(new VideoClickListener(this, 1));
        mute = button("Mute", 2);
        playPause = button("Pause", 3);
        ImageButton close = new ImageButton(this);
        close.setContentDescription("Close");
        close.setVisibility(View.GONE);
        h = close;
        controls.addView(cta);
        controls.addView(padlock);
        controls.addView(mute);
        controls.addView(playPause);
        controls.addView(close);
        root.addView(controls);
        setContentView(root);

        if (getIntent().getBooleanExtra("closeButton", false)) {
            h.setOnClickListener(new VideoClickListener(this, 4));
            new VideoFailsafeListener(this, 0).onTriggered();
        }

        MediaPlayerWrapper player = new MediaPlayerWrapper();
        player.setListener(new PlaybackCallbacks(this));
        e = player;
        if (b.t.videoPath != null) {
            player.setDataSource(this, Uri.fromFile(new java.io.File(b.t.videoPath)));
        }
        d(5);
        SAVideoAd.b.send(b, 2);

        ImageLoader detector = new ImageLoader(null, 0, handler);
        CallbackRunnable viewable = new CallbackRunnable(new WeakReference<View>(root), detector,
                (action.ViewVisibleAction) () -> SAVideoAd.b.send(b, 7), 11);
        detector.target = viewable;
        handler.post(viewable);
        handler.postDelayed(failsafeCheck, 1000);
    }

    private Button button(String text, int kind) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new VideoClickListener(this, kind));
        return button;
    }

    private void checkFrozen() {
        if (completed || closed) {
            return;
        }
        long position = e.getCurrentPosition();
        stillMs = position == lastPosition && !pausedByUser ? stillMs + 1000 : 0;
        lastPosition = position;
        if (stillMs >= s) {
            new VideoFailsafeListener(this, 1).onTriggered();
            return;
        }
        handler.postDelayed(failsafeCheck, 1000);
    }

    public void a() {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        e.destroy();
        d(9);
        finish();
    }

    public void b() {
        muted = !muted;
        mute.setText(muted ? "Unmute" : "Mute");
    }

    public void c() {
        completed = true;
        d(8);
        h.setOnClickListener(new VideoClickListener(this, 4));
        h.setVisibility(View.VISIBLE);
    }

    public void d(int event) {
        DimensionListener listener = SAVideoAd.d;
        if (listener != null) {
            listener.onDimensionsChanged(b.h, event);
        }
    }

    public void e(Boolean play) {
        pausedByUser = !play;
        if (play) {
            e.start();
        } else {
            e.pause();
        }
        playPause.setText(play ? "Pause" : "Play");
    }
}
