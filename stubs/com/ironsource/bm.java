// Stand-in for ironSource's native ad load handler (obfuscated bm); P does nothing here.
package com.ironsource;

public class bm {
    public static void P(bm p0, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData p1, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder p2) {
    }
}
