// Stand-in for SuperAwesome's ready-to-load callback.
package requests;

public interface AdRequestCallback {
    void onReady();
}
