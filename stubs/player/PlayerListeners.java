// Stand-in for ExoPlayer's ListenerSet (sendEvent to every listener).
package player;

import java.util.ArrayList;
import java.util.List;

public class PlayerListeners {
    public final List<Object> items = new ArrayList<>();

    /**
     * Ignores eventFlag, which ExoPlayer's ListenerSet records for each listener for its flags
     * callback.
     */
    public void sendEvent(int eventFlag, app.util.ListenerEvent event) {
        for (Object listener : new ArrayList<>(items)) {
            event.invoke(listener);
        }
    }
}
