// Stand-in for ExoPlayer: plays a plain frame file (int frame count, int frame ms, then one byte per frame present) on the main looper; frames missing from the file stall playback in buffering.
package playback;

import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimplePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlayerEventSink> listeners = new ArrayList<>();
    private int totalFrames;
    private int frameMs;
    private int availableFrames;
    private int playedFrames;
    private int state = 1;
    private boolean playWhenReady;
    private final Runnable tick = this::tick;

    public void addListener(PlayerEventSink listener) {
        listeners.add(listener);
    }

    public void setMediaFile(File file) throws IOException {
        try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            totalFrames = input.readInt();
            frameMs = input.readInt();
            availableFrames = (int) Math.min(totalFrames, file.length() - 8);
        }
        playedFrames = 0;
    }

    /**
     * Reaches ready within this call, while ExoPlayer reaches it only later, from its playback
     * thread.
     */
    public void prepare() {
        setState(2);
        setState(availableFrames > 0 ? 3 : 2);
    }

    public void play() {
        playWhenReady = true;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, frameMs);
    }

    public void pause() {
        playWhenReady = false;
        handler.removeCallbacks(tick);
    }

    public boolean isPlaying() {
        return playWhenReady && state == 3;
    }

    public long getDuration() {
        return (long) totalFrames * frameMs;
    }

    public long getCurrentPosition() {
        return (long) playedFrames * frameMs;
    }

    public void release() {
        pause();
        listeners.clear();
    }

    private void tick() {
        if (!playWhenReady) {
            return;
        }
        if (playedFrames < availableFrames) {
            playedFrames++;
            if (playedFrames == totalFrames) {
                setState(4);
                return;
            }
        } else {
            setState(2);
        }
        handler.postDelayed(tick, frameMs);
    }

    /**
     * Only onPlaybackStateChanged fires in this stub; onIsPlayingChanged and
     * onPlayWhenReadyChanged never do, unlike ExoPlayer.
     */
    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (PlayerEventSink listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(newState);
        }
    }
}
