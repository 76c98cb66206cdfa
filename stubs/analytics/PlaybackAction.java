// Stand-in for the analytics onRenderedFirstFrame lambda (ExoPlayer 2 kind 0, media3 otherwise).
package analytics;

public final class PlaybackAction implements app.util.ListenerEvent, app.common.EventInvoker {
    public final Object eventTime;
    public final Object output;
    public final long renderTimeMs;
    public final int kind;

    public PlaybackAction(Object eventTime, Object output, long renderTimeMs, int kind) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
        this.kind = kind;
    }

    /**
     * Drops eventTime and renderTimeMs, which ExoPlayer's onRenderedFirstFrame listener also
     * receives.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsSink) listener).onEvent(26, output);
    }
}
