// Plain stand-in for Vungle's NativeAdListener (com.vungle.ads).
package com.vungle.ads;

public interface NativeAdListener extends BaseAdListener {
}
