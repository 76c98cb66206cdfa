package app.theme;

/**
 * Default value of the theme's typography local.
 */
public final class DefaultTypography {
}
