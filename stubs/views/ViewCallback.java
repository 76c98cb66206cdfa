// Stand-in for SuperAwesome's timer callback.
package views;

public interface ViewCallback {
    void onTriggered();
}
