// Vungle's classes under the obfuscated names some callers use (com.vungle.ads).
package com.vungle.ads

typealias q_2 = BaseAd
typealias k0_2 = VungleError
typealias p_2 = BannerAdListener
typealias A_2 = InterstitialAdListener
typealias D_2 = InterstitialAd
typealias t_2 = BaseFullscreenAd
typealias i0_2 = BannerAdSize
typealias j0_2 = BannerAd
