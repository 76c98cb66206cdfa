/*
 * Holds the sizes of one screen tier; getNextButton alone is a long, the rest are floats.
 */
package app.theme;

/**
 * Fixed sizes of one screen tier.
 */
public interface Sizing {
    float getRadiusCircle();

    float getHelpingHand();

    float getHeightTopBar();

    long getNextButton();

    float getHeightButton();

    float getHeightLazyRowColoring();

    float getHeightBanner();

    float getHeightDrawMenu();
}
