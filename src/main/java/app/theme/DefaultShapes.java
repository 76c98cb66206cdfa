package app.theme;

/**
 * Default value of the theme's shapes local.
 */
public final class DefaultShapes {
}
