// Stand-in for ExoPlayer's analytics collector player-listener (controller = the collector).
package session;

public final class AdPresenter {
    public final Object controller;

    public AdPresenter(Object controller) {
        this.controller = controller;
    }
}
