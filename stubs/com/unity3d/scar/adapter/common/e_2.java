// Stand-in for Unity SCAR's IScarAdapter (obfuscated e): load banner, interstitial, rewarded.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import scarads.ScarAdRequest;

public interface e_2 {
    void a(Context context, BannerView bannerView, ScarAdRequest request, int width, int height, ScarBannerAdHandler handler);

    void b(Context context, ScarAdRequest request, ScarInterstitialAdHandler handler);

    void c(Context context, ScarAdRequest request, ScarRewardedAdHandler handler);
}
