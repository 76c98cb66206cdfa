// Stand-in for an insets value passed through kind 18.
package app.transform;

public class WindowInsetsHolder {
}
