// Stand-in for Compose's composer as the theme reads it (state.CompositionScope): reads a composition local.
package state;

public interface CompositionScope {
    Object read(Object local);
}
