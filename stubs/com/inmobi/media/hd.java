// Stand-in for InMobi's web asset cache (obfuscated hd); a records the call.
package com.inmobi.media;


public class hd {
    public static Object[] lastCall;

    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig p0, hd p1, android.content.Context p2) {
        lastCall = new Object[] {p0, p1, p2};
    }
}
