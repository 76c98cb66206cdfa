// Stand-in for SuperAwesome's video screen as the player's event target (SAVideoActivity).
package player;

public interface VideoEvents {
}
