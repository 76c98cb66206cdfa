// Stand-in for ExoPlayer AnalyticsListener: one callback per event code.
package analytics;

public interface AnalyticsSink {
    void onEvent(int code, Object data);
}
