// Stand-in for ExoPlayer 2 Timeline.Period.
package session;

public final class AdListenerHolder {
}
