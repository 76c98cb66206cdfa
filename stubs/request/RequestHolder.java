// Stand-in for ExoPlayer's MediaPeriodQueueTracker (queue, playing, reading and current periods, timeline).
package request;

public final class RequestHolder {
    public Object typeResolver;
    public Object firstItem;
    public Object lastItem;
    public Object currentItem;
    public Object listenerHolder;
    public Object timeline;

    /**
     * Unlike ExoPlayer, this does no search by the player's position: a non-empty queue gives
     * playing and an empty one gives null.
     */
    public static Object resolveResponseItem(Object player, items.AdTypeResolver queue, Object playing, Object period) {
        return queue.items.isEmpty() ? null : playing;
    }

    public static Object resolveAdInfo(Object player, items.AdTypeResolver queue, Object playing, Object period) {
        return queue.items.isEmpty() ? null : playing;
    }

    public void refreshResponses(Object timeline) {
        this.timeline = timeline;
    }

    public void refreshAdInfos(Object timeline) {
        this.timeline = timeline;
    }
}
