// Stand-in for ExoPlayer's MediaSourceList (its media-source event handler).
package session;

public final class AdSession {
    public final Object eventHandler;

    public AdSession(Object eventHandler) {
        this.eventHandler = eventHandler;
    }
}
