// Stand-in for media3 Player.getCurrentTimeline.
package state;

public interface AdLoaderState {
    Object loaderState();
}
