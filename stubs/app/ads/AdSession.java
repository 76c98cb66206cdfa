// Stand-in for SuperAwesome's ad session (controller, view, dwell counter) and the gate of a click (active, the action).
package app.ads;

public class AdSession {
    public static int sharedState;
    public tracking.ShowListener controller;
    public AdView view;
    public app.util.ResourceHolder tracker = new app.util.ResourceHolder();
    public boolean active;
    public Runnable action;
}
