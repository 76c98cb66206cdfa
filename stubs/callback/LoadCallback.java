// Stand-in for SuperAwesome's file downloader listener.
package callback;

public interface LoadCallback {
    void onResult(boolean success, String key, String fileName);
}
