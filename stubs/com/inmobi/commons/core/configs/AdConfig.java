// Stand-in for InMobi AdConfig (its WebAssetCacheConfig).
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
