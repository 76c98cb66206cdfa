// Stand-in for Google Mobile Ads' AdMob adapter class, the key of the AdMob network extras.
package com.google.ads.mediation.admob

class AdMobAdapter
