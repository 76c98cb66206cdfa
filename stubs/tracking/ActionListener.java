// Stand-in for SuperAwesome's visibility listener.
package tracking;

public interface ActionListener {
    void onVisibilityChanged(boolean visible);
}
