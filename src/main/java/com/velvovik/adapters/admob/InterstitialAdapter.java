/*
 * Wraps a Google Ad Manager interstitial as an AdAgent. onReset requests a load for the placement
 * id, show attaches a FullScreenCallback and displays the ad, and release detaches the callback
 * and drops the ad. The public interstitialAd field gates both show and isReady, so until it holds
 * an ad, show reports not ready and isReady returns false.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;
import android.app.Application;

import com.velvovik.internal.services.NetworkServices;
import com.velvovik.mediation.AdAgent;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdapter extends AdAgent {
   public AdManagerInterstitialAd interstitialAd;
   public FullScreenCallback callback;

   /**
    * Loads with the application from NetworkServices and a request built from this agent by
    * AdMobUtilsKt; the result goes to an InterstitialAdLoaderCallback bound to this adapter.
    */
   @Override
   public final void onReset() {
      Application application = NetworkServices.instance.getApplication();
      AdManagerAdRequest request =
         AdMobUtilsKt.createRequestBuilder(this).build();
      AdManagerInterstitialAd.load(application, this.getPlacementId(), request, new InterstitialAdLoaderCallback(this));
   }

   /**
    * Requests no ad itself; it only calls notifyExpired, while the network request is made in
    * onReset.
    */
   @Override
   public final void startLoad() {
      this.notifyExpired();
   }

   @Override
   public final void show(Activity activity) {
      InterstitialAd pub = this.interstitialAd;
      if (pub == null) {
         this.showNotReady();
      } else {
         // One FullScreenCallback serves as both the content callback and the paid-event listener;
         // keeping it in the field lets release drop it.
         FullScreenCallback callback = new FullScreenCallback(this);
         this.callback = callback;
         pub.setFullScreenContentCallback(callback);
         pub.setOnPaidEventListener(this.callback);
         pub.show(activity);
      }
   }

   @Override
   public final void release() {
      super.release();
      this.callback = null;
      // The content callback is cleared before the field is nulled, so the released ad no longer
      // points back at this adapter.
      InterstitialAd ad = this.interstitialAd;
      if (ad != null) {
         ad.setFullScreenContentCallback(null);
      }

      this.interstitialAd = null;
   }

   @Override
   public final boolean isReady() {
      return super.isReady() && this.interstitialAd != null;
   }

   public InterstitialAdapter(String id) {
      super(id);
   }
}
