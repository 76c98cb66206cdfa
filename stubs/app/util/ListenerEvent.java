// Stand-in for ExoPlayer 2 ListenerSet.Event.
package app.util;

public interface ListenerEvent {
    void invoke(Object listener);
}
