// Stand-in for the renderer-disabled runnable: code 2 (video) or 9 (audio) sends the counters to the collector.
package util;

public final class HandlerMessage implements Runnable {
    public final int code;
    public final app.dispatch.EventDispatcher dispatcher;
    public final core.DecoderCounters counters;

    public HandlerMessage(int code, app.dispatch.EventDispatcher dispatcher, core.DecoderCounters counters) {
        this.code = code;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        int event = code == 2 ? 1020 : 1013;
        analytics.AdBidController collector = dispatcher.session.state.bidController;
        collector.dispatch(collector.newException(), event, listener -> ((analytics.AnalyticsSink) listener).onEvent(event, counters));
    }
}
