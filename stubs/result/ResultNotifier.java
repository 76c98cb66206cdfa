// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher (window index, media period).
package result;

public final class ResultNotifier {
    public final int index;
    public final Object item;

    public ResultNotifier(int index, Object item) {
        this.index = index;
        this.item = item;
    }
}
