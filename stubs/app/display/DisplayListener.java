// Stand-in for ExoPlayer VideoFrameReleaseHelper.DisplayHelper.Listener.
package app.display;

public interface DisplayListener {
    void onDisplayChanged(android.view.Display display);
}
