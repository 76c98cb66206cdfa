// Stand-in for media3 DefaultAnalyticsCollector: event times, queue tracker, listeners.
package presenter;

import java.util.ArrayList;
import java.util.List;

public class InterstitialPresenter {
    public Object adHolder;
    public final request.RequestHolder requestHolder = new request.RequestHolder();
    public final List<Object> listeners = new ArrayList<>();

    public PresenterState newState() {
        return new PresenterState(requestHolder.currentItem);
    }

    /**
     * eventTime and code are ignored here, whereas media3's collector stores the event time under
     * the code before it notifies the listeners.
     */
    public void dispatch(PresenterState eventTime, int code, app.common.EventInvoker event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    public void handleImpression(int windowIndex, banner.AdInfo2 periodId, banner.ImpressionListener loadData) {
        dispatch(new PresenterState(periodId), 1004, listener -> ((analytics.AnalyticsSink) listener).onEvent(1004, loadData));
    }

    public void handleError(int windowIndex, banner.AdInfo2 periodId, Exception error) {
        dispatch(new PresenterState(periodId), 1024, listener -> ((analytics.AnalyticsSink) listener).onEvent(1024, error));
    }
}
