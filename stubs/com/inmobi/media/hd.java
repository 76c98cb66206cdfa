// Stand-in for InMobi's web asset cache (obfuscated hd); a does nothing here.
package com.inmobi.media;

public class hd {
    public static void a(com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig p0, hd p1, android.content.Context p2) {
    }
}
