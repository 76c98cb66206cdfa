// Stand-in for media3 ListenerSet.Event.
package app.common;

public interface EventInvoker {
    void invoke(Object listener);
}
