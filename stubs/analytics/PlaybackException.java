// Stand-in for ExoPlayer 2 AnalyticsListener.EventTime (the media period it is about).
package analytics;

public final class PlaybackException {
    public final Object mediaPeriodId;

    public PlaybackException(Object mediaPeriodId) {
        this.mediaPeriodId = mediaPeriodId;
    }
}
