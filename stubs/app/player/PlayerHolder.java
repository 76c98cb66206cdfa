// Stand-in for ExoPlayer's ComponentListener (its player's media metadata).
package app.player;

public class PlayerHolder {
    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }

    public static class Player {
        public MetadataInfo metadata;
    }
}
