// Stand-in for the Player.Listener lambdas sent on first rendered frame (kinds 5 and 22).
package events;

public final class EventMessage implements app.util.ListenerEvent {
    public final int kind;

    public EventMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((analytics.AnalyticsSink) listener).onEvent(26, null);
    }
}
