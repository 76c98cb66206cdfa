// Stand-in for ExoPlayer 2 DefaultAnalyticsCollector: event times, queue tracker, listeners.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class AdBidController {
    public Object adContext;
    public final request.RequestHolder requestHolder = new request.RequestHolder();
    public final PeriodKeys keys = new PeriodKeys();
    public final List<Object> listeners = new ArrayList<>();

    public PlaybackException newException() {
        return new PlaybackException(requestHolder.currentItem);
    }

    public PlaybackException exceptionFor(Object mediaPeriodId) {
        return new PlaybackException(mediaPeriodId);
    }

    /**
     * Ignores eventTime and code, unlike ExoPlayer, which records the event time under its code
     * before notifying listeners.
     */
    public void dispatch(PlaybackException eventTime, int code, app.util.ListenerEvent event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void handleResponse(int windowIndex, source.MediaKey periodId, app.load.ResponseCallback loadData) {
        dispatch(exceptionFor(periodId), 1004, listener -> ((AnalyticsSink) listener).onEvent(1004, loadData));
    }
}
