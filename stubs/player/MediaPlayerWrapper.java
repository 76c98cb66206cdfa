// Stand-in for SuperAwesome's ExoPlayer-backed video player (state, prepared flag, listener, progress timer).
package player;

import android.net.Uri;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;

import java.io.File;

import playback.SimplePlayer;

import tv.superawesome.sdk.publisher.SAVideoActivity;

public class MediaPlayerWrapper implements VideoPlayer {
    public final SimplePlayer player = new SimplePlayer();
    public int playbackState = 1;
    public boolean prepared;
    public PlaybackCallbacks listener;
    public CountDownTimer timer;
    public long lastProgress;

    @Override
    public void setDataSource(SAVideoActivity activity, Uri uri) {
        try {
            player.setMediaFile(new File(uri.getPath()));
        } catch (java.io.IOException e) {
            android.util.Log.d("SuperAwesome", "Could not open video: " + e.getMessage());
            return;
        }
        player.addListener(new PlayerListener(this));
        player.prepare();
    }

    @Override
    public void setListener(PlaybackCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long duration() {
        return player.getDuration();
    }

    public long currentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return (int) duration();
    }

    /**
     * Ignores the flag, so the wrapped player is never told to loop.
     */
    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public void destroy() {
        player.release();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int getCurrentPosition() {
        return (int) currentPosition();
    }

    @Override
    public boolean isReady() {
        return prepared;
    }

    /**
     * Always 0 here, as is getVideoHeight, instead of the loaded video's size.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public void pause() {
        player.pause();
    }

    /**
     * Only pauses: the position and the loaded media stay, where a reset would clear them.
     */
    @Override
    public void reset() {
        player.pause();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void start() {
        player.play();
    }
}
