package app.theme;

/**
 * Default value of the theme's palette local.
 */
public final class DefaultPalette {
}
