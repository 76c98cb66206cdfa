// Plain stand-in for Vungle's banner sizes (com.vungle.ads.BannerAdSize).
package com.vungle.ads;

public enum BannerAdSize { BANNER, BANNER_LEADERBOARD, MREC }
