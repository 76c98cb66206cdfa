// Plain stand-in for Vungle's InterstitialAdListener (com.vungle.ads).
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
