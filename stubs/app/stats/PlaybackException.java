// Stand-in for ExoPlayer AnalyticsListener.EventTime.
package app.stats;

public class PlaybackException {
}
