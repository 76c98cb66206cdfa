// Stand-in for ExoPlayer Bundleable.
package player;

/**
 * Declares nothing, unlike ExoPlayer's Bundleable, which declares toBundle().
 */
public interface Bundleable {
}
