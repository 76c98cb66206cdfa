// Stand-in for ExoPlayer 2 PlaybackException.
package app.player;

public class PlaybackFault {
}
