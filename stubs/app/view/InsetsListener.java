// Stand-in for androidx OnApplyWindowInsetsListener.
package app.view;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets);
}
