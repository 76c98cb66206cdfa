// Stand-in for ExoPlayer's DrmSessionEventListener.onDrmSessionManagerError.
package result;

public interface ErrorListener {
    void onLoadError(int windowIndex, Object periodId, Exception error);
}
