// Stand-in for SuperAwesome's video player listener: starts playback once prepared; events is the video screen.
package player;

public class PlaybackCallbacks {
    public VideoEvents events;

    public PlaybackCallbacks(VideoEvents events) {
        this.events = events;
    }

    public void onPrepared(MediaPlayerWrapper player) {
        player.start();
    }
}
