// Plain stand-in for Unity LevelPlay's banner size (com.unity3d.mediation.LevelPlayAdSize), in dp.
package com.unity3d.mediation;

import android.content.Context;

public class LevelPlayAdSize {
    public static final LevelPlayAdSize BANNER = new LevelPlayAdSize(320, 50);
    public static final LevelPlayAdSize LARGE = new LevelPlayAdSize(320, 90);
    public static final LevelPlayAdSize MEDIUM_RECTANGLE = new LevelPlayAdSize(300, 250);

    private final int width;
    private final int height;

    public LevelPlayAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** The banner for a container [width] dp wide: a leaderboard from 728 dp, else a banner. */
    public static LevelPlayAdSize createAdaptiveAdSize(Context context, int width) {
        return width >= 728 ? new LevelPlayAdSize(width, 90) : new LevelPlayAdSize(width, 50);
    }
}
