// Stand-in for ExoPlayer 2 Player.getCurrentTimeline.
package session;

public interface AdStateHolder {
    Object currentState();
}
