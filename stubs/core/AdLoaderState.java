// Stand-in for media3 ExoPlayerImpl (analytics collector, video output, listeners).
package core;

public class AdLoaderState {
    public final presenter.InterstitialPresenter presenter = new presenter.InterstitialPresenter();
    public Object target;
    public final player.PlayerListeners listeners = new player.PlayerListeners();
}
