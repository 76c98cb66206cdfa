// Stand-in for media3 AnalyticsListener.EventTime.
package presenter;

public final class PresenterState {
    /**
     * Media3's EventTime also carries the timeline, window index and playback times, but this stub
     * keeps only the media period id.
     */
    public final Object mediaPeriodId;

    public PresenterState(Object mediaPeriodId) {
        this.mediaPeriodId = mediaPeriodId;
    }
}
