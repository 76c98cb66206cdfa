// Stand-in for ExoPlayer MediaMetadata.
package app.player;

public class MetadataInfo {
}
