// Stand-in for ExoPlayer 2 MediaPeriodQueueTracker's last (reading) period.
package analytics;

public final class PeriodKeys {
    public Object last;
}
