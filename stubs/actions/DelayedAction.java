// Stand-in for a merged Runnable lambda: kind 20 runs the session's action.
package actions;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final app.ads.AdSession session;
    public final android.app.Activity activity;

    public DelayedAction(int kind, app.ads.AdSession session, android.app.Activity activity) {
        this.kind = kind;
        this.session = session;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (session.action != null) {
            session.action.run();
        }
    }
}
