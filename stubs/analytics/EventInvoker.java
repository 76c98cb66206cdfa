// Stand-in for the ExoPlayer 2 ListenerSet.Event lambdas: calls the listener with its event code.
package analytics;

public final class EventInvoker implements app.util.ListenerEvent {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsSink) listener).onEvent(kind, null);
    }
}
