// Plain stand-in for ironSource's banner container size (com.ironsource.mediationsdk.ISContainerParams): nothing here reads it.
package com.ironsource.mediationsdk;

public class ISContainerParams {
    /**
     * The width and height are dropped here; ironSource's class keeps both.
     */
    public ISContainerParams(int width, int height) {
    }
}
