// Plain stand-in for ironSource's banner container size (com.ironsource.mediationsdk.ISContainerParams).
package com.ironsource.mediationsdk;

public class ISContainerParams {
    public final int width;
    public final int height;

    public ISContainerParams(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
