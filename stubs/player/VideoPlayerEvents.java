// Stand-in for SuperAwesome's video player events interface.
package player;

public interface VideoPlayerEvents {
}
