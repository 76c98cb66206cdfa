/*
 * Player contract used with SAVideoActivity: the data source comes from the activity and a Uri,
 * and callbacks go to a PlaybackCallbacks listener. A SurfaceHolder is attached for output, and
 * start, pause, reset, looping and destroy control playback.
 */
package player;

import android.net.Uri;
import android.view.SurfaceHolder;

import tv.superawesome.sdk.publisher.SAVideoActivity;

public interface VideoPlayer {
    void setDataSource(SAVideoActivity activity, Uri uri);
    void setListener(PlaybackCallbacks listener);
    boolean isPlaying();
    int getDuration();
    void setLooping(boolean looping);
    void destroy();
    int getCurrentPosition();
    boolean isReady();
    int getVideoWidth();
    int getVideoHeight();
    void pause();
    void reset();
    void setDisplay(SurfaceHolder surfaceHolder);
    void start();
}
