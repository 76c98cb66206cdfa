// Stand-in for the ExoPlayer 2 ListenerSet.Event lambdas (second group): calls the listener with its event code.
package analytics;

public final class ListenerInvoker implements app.util.ListenerEvent {
    public final int kind;

    public ListenerInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsSink) listener).onEvent(kind, null);
    }
}
