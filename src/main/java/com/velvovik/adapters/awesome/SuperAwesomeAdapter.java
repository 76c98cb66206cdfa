/*
 * Drives one SuperAwesome placement as an AdAgent, either as a video ad through SAVideoAd or as an
 * interstitial through SAInterstitialAd, chosen once by isVideo. Both SDK classes keep static
 * per-placement maps: onReset puts a plain Object under the placement before starting a load and
 * treats an SAAd found there as loaded, and show reads that SAAd back. Events come back through
 * onDimensionsChanged, via the listener this code stores in SAVideoAd.d (the shared router) or
 * SAInterstitialAd.i (this adapter), and LoadEventMap turns them into agent callbacks. The showing
 * flag, set by show, lets only show-time events reach the agent.
 */
package com.velvovik.adapters.awesome;

import tracking.RequestHolder;

import geometry.ScreenSize;

import tasks.LoadTask;

import errors.InvalidIdException;

import display.ScreenUtils;

import app.ads.AdRequestTask;
import tv.superawesome.sdk.publisher.AwesomeAds;
import app.ads.DimensionListener;

import app.animation.AnimationHelper;

import loader.AdLoader;

import session.AdUnit;

import options.RequestOptions;

import states.StateNames;

import model.TimingState;

import com.velvovik.mediation.AdAgent;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import tv.superawesome.lib.samodelspace.saad.SAAd;
import tv.superawesome.lib.samodelspace.saad.SACreative;
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat;
import tv.superawesome.sdk.publisher.SAInterstitialAd;
import tv.superawesome.sdk.publisher.SAVideoAd;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class SuperAwesomeAdapter extends AdAgent implements DimensionListener {
   /**
    * True from the start of show until event case 8 or 9 clears it; while false, shown, click,
    * reward, failure and close events are ignored.
    */
   public boolean showing;
   /**
    * Nonzero placement id, the key into AwesomeEventRouter.adsByPlacement and into the SDK's
    * static per-placement maps.
    */
   public final int placement;
   public final boolean isVideo;
   /**
    * Only when true does event case 7 report a reward; for video it is also copied into
    * SAVideoAd.e before play.
    */
   public final boolean skipEnabled;

   @Override
   public final void onReset() {
      boolean isVideo = this.isVideo;
      int placement = this.placement;
      if (isVideo) {
         AwesomeEventRouter router = AwesomeEventRouter.INSTANCE;
         // Registering by placement lets the one shared router forward video events to this
         // adapter; a later adapter with the same id replaces it in the map.
         AwesomeEventRouter.adsByPlacement.put(placement, this);
         SAVideoAd.d = router;
         // An SAAd already stored for this placement is reported as loaded at once, with no new
         // request.
         if (SAVideoAd.c.get(placement) instanceof SAAd) {
            this.onAdLoaded();
         } else {
            Activity activity = this.getActivity();
            Map response = Collections.emptyMap();

            // A failing init, including a null activity, is only logged; the steps below still
            // run.
            try {
               AwesomeAds.init(activity.getApplication());
            } catch (Exception ex) {
               Log.d("SuperAwesome", "Error initing AwesomeAds in SAVideoActivity " + ex.getMessage());
            }

            HashMap videoAds = SAVideoAd.c;
            // The placeholder Object marks the placement as requested; a second onReset while it
            // is still there skips the request and sends event 4, named adAlreadyLoaded in the log
            // text.
            if (!videoAds.containsKey(placement)) {
               videoAds.put(placement, new Object());
               AdLoader adLoader = new AdLoader(activity);
               AdUnit adUnit = SAVideoAd.a(activity);
               // Request options are read from SAVideoAd's static settings at load time, including
               // the two fields show writes, so those values carry into the next load.
               adUnit.options = new RequestOptions(false, false, Boolean.valueOf(SAVideoAd.e),
                     Integer.valueOf(AnimationHelper.ordinal(SAVideoAd.j)),
                     Boolean.valueOf(SAVideoAd.g), Boolean.valueOf(SAVideoAd.m),
                     Boolean.valueOf(SAVideoAd.h), Integer.valueOf(StateNames.indexOf(SAVideoAd.l)),
                     Integer.valueOf(SAVideoAd.f.getRetries()));
               adUnit.load(new AdRequestTask(adUnit, adLoader, placement, response));
            } else {
               DimensionListener listener = SAVideoAd.d;
               if (listener != null) {
                  listener.onDimensionsChanged(placement, 4);
               } else {
                  Log.w("AwesomeAds", "Video Ad listener not implemented. Event would have been adAlreadyLoaded");
               }
            }
         }
         return;
      }

      // SAInterstitialAd.i holds a single listener, so the last interstitial adapter to reset
      // replaces any earlier one.
      SAInterstitialAd.i = this;
      if (SAInterstitialAd.h.get(placement) instanceof SAAd) {
         this.onAdLoaded();
         return;
      }

      Activity activity = this.getActivity();
      Map response = Collections.emptyMap();

      try {
         AwesomeAds.init(activity.getApplication());
      } catch (Exception e) {
         Log.d("SuperAwesome", "Error initing AwesomeAds in SAInterstitialAd " + e.getMessage());
      }

      HashMap interstitialAds = SAInterstitialAd.h;
      if (!interstitialAds.containsKey(placement)) {
         interstitialAds.put(placement, new Object());
         AdLoader adLoader = new AdLoader(activity);
         AdUnit adUnit = new AdUnit(activity);
         SAInterstitialAd.g = adUnit;
         adUnit.testMode = SAInterstitialAd.j;
         adUnit.setConfiguration(SAInterstitialAd.l);
         // Fixed request settings are written on the AdUnit stored in SAInterstitialAd.g, the same
         // object created just above.
         AdUnit unit = SAInterstitialAd.g;
         unit.position = 3;
         unit.interstitialFlag = 1;
         unit.skipMode = 2;
         unit.startDelay = 2;
         unit.playbackMethod = 3;
         unit.options = new RequestOptions(false, false, null, Integer.valueOf(AnimationHelper.ordinal(SAInterstitialAd.k)), null, null, null, null,
               Integer.valueOf(0));

         try {
            ScreenSize size = ScreenUtils.getScreenSize(activity);
            AdUnit current = SAInterstitialAd.g;
            current.width = size.width;
            current.height = size.height;
         } catch (Exception e) {
            // The screen size is optional for the request
         }

         SAInterstitialAd.g.load(new LoadTask(adLoader, placement, response, 3));
      } else {
         DimensionListener listener = SAInterstitialAd.i;
         if (listener != null) {
            listener.onDimensionsChanged(placement, 4);
         } else {
            Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adAlreadyLoaded");
         }
      }
   }

   @Override
   public final void startLoad() {
      this.notifyExpired();
   }

   /**
    * Sets showing first, then plays a stored video SAAd or launches the interstitial activity;
    * with no SAAd for the placement it reports not ready.
    */
   @Override
   public final void show(Activity activity) {
      this.showing = true;
      boolean isVideo = this.isVideo;
      int placement = this.placement;
      if (isVideo) {
         if (SAVideoAd.c.get(placement) instanceof SAAd) {
            // These static settings are written just before play, so this adapter's values apply
            // to this playback and to requests later built in onReset.
            SAVideoAd.e = this.skipEnabled;
            SAVideoAd.m = false;
            SAVideoAd.play(placement, activity);
            return;
         }
         this.showNotReady();
         return;
      }

      HashMap interstitialAds = SAInterstitialAd.h;
      if (interstitialAds.get(placement) instanceof SAAd) {
         Object loaded = interstitialAds.get(placement);
         if (loaded instanceof SAAd) {
            SAAd ad = (SAAd) loaded;
            SACreativeFormat format = ad.t.e;
            // A video-format creative is not launched as an interstitial; event 6 (adFailedToShow)
            // goes to the listener instead and the entry stays in the map.
            if (format != SACreativeFormat.video) {
               if (format == SACreativeFormat.rich || format == SACreativeFormat.tag) {
                  // For rich and tag creatives the current time in milliseconds is stored on the
                  // TimingState held by SAInterstitialAd.m before launch.
                  RequestHolder holder = SAInterstitialAd.m;
                  long time = new Date().getTime();
                  TimingState tracker = (TimingState) holder.state;
                  tracker.timestamp = time;
               }

               Intent intent = new Intent(activity, SAInterstitialAd.class);
               intent.putExtra("ad", ad.a().toString());
               intent.putExtra("closeButton", 0);
               intent.putExtra("closeButtonTimer", 0L);
               // The entry is removed before the activity starts, so the next onReset for this
               // placement finds no key and issues a fresh load.
               interstitialAds.remove(Integer.valueOf(placement));
               activity.startActivity(intent);
            } else {
               DimensionListener listener = SAInterstitialAd.i;
               if (listener != null) {
                  listener.onDimensionsChanged(placement, 6);
               } else {
                  Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToShow");
               }
            }
         } else {
            DimensionListener listener = SAInterstitialAd.i;
            if (listener != null) {
               listener.onDimensionsChanged(placement, 6);
            } else {
               Log.w("AwesomeAds", "Interstitial Ad listener not implemented. Event would have been adFailedToShow");
            }
         }
      } else {
         this.showNotReady();
      }
   }

   /**
    * Maps an SDK event to agent callbacks through LoadEventMap; event 0 becomes -1 and does
    * nothing.
    */
   @Override
   public final void onDimensionsChanged(int placement, int event) {
      // Example: an event whose AnimationHelper.ordinal is 3 reads eventMap[3] = 1 and reports
      // loaded; ordinal 1 gives 3, a reportFailure(3); ordinal 2 gives 4, a load error with code
      // -1.
      switch(event == 0 ? -1 : LoadEventMap.eventMap[AnimationHelper.ordinal(event)]) {
         case 1:
         case 2:
            this.onAdLoaded();
            break;
         case 3:
            this.reportFailure(3);
            break;
         case 4:
            this.dispatchError(0, -1, "Load failed");
            break;
         case 5:
            if (this.showing) {
               this.onAdShown();
            }
            break;
         case 6:
            if (this.showing) {
               this.reportClick();
            }
            break;
         case 7:
            if (this.showing && this.skipEnabled) {
               this.reportReward();
            }
            break;
         case 8:
            if (this.showing) {
               // showing is cleared before the callback, so a repeated failure or close event for
               // the same show is ignored.
               this.showing = false;
               this.reportShowFailure(new Exception());
            }
            break;
         case 9:
            if (this.showing) {
               this.showing = false;
               this.onAdClosed();
            }
            break;
         default:
            break;
      }
   }

   /**
    * Calls the base handler first, then tags the request with field b of the stored SAAd's
    * creative, falling back to the placement id.
    */
   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      SACreative creative = null;
      int placement = this.placement;

      try {
         SAAd ad;
         if (this.isVideo) {
            HashMap videoAds = SAVideoAd.c;
            Object loaded;
            if (videoAds.containsKey(placement) && (loaded = videoAds.get(placement)) instanceof SAAd) {
               ad = (SAAd) loaded;
            } else {
               ad = null;
            }
            if (ad != null) {
               creative = ad.t;
            }
         } else {
            HashMap interstitialAds = SAInterstitialAd.h;
            Object loaded;
            if (interstitialAds.containsKey(placement) && (loaded = interstitialAds.get(placement)) instanceof SAAd) {
               ad = (SAAd) loaded;
            } else {
               ad = null;
            }
            if (ad != null) {
               creative = ad.t;
            }
         }
         // Example: with no SAAd stored for placement 4211 the tag is "4211".
         this.setRequestTag(String.valueOf(creative != null ? creative.b : placement));
      } catch (Throwable e) {
         // The creative id is optional; the tag stays unchanged
      }
   }

   /**
    * The id reaches AdAgent as a string before it is checked, so placement 0 is rejected only
    * after the base constructor has run; valid ids end with setEnabled(false).
    */
   public SuperAwesomeAdapter(boolean isVideo, int placementId, boolean skipEnabled) throws InvalidIdException {
      super(String.valueOf(placementId));
      this.placement = placementId;
      this.isVideo = isVideo;
      this.skipEnabled = skipEnabled;
      if (placementId == 0) {
         throw new InvalidIdException("id");
      } else {
         this.setEnabled(false);
      }
   }
}
