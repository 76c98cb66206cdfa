// Stand-in for ExoPlayer 2 ExoPlayerImpl.ComponentListener (its player).
package player;

public class PlayerHolder {
    public final PlayerState state;

    public PlayerHolder(PlayerState state) {
        this.state = state;
    }
}
