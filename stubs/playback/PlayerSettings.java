// Stand-in for an ExoPlayer Player.Listener argument type.
package playback;

public class PlayerSettings {
}
