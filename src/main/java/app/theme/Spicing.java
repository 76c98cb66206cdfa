/*
 * Implemented per screen tier; AppSpacing reads medium and small, and dimens reads large and
 * medium.
 */
package app.theme;

/**
 * Spacing steps of one screen tier, from extraSmall to extraLarge.
 */
public abstract class Spicing {
    public abstract float getExtraSmall();

    public abstract float getSmall();

    public abstract float getMedium();

    public abstract float getLarge();

    public abstract float getExtraLarge();
}
