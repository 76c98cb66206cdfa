/*
 * Adds nothing to VideoPlayerEvents and only gives it a second type name.
 */
package player;

public interface PlayerEventListener extends VideoPlayerEvents {
}
