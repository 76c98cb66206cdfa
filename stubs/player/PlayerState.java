// Stand-in for ExoPlayer 2 ExoPlayerImpl (analytics collector, video output, listeners).
package player;

public class PlayerState {
    public final analytics.AdBidController bidController = new analytics.AdBidController();
    public Object target;
    public final PlayerListeners listeners = new PlayerListeners();
}
