/*
 * Builds SCAR banner, interstitial and rewarded ads and posts each one to TaskRunner. The loadType
 * fixed at construction picks one of three ad generations in every method: 0 uses adsv1 types fed
 * a QueryInfo looked up by placement ID, 1 uses adsv2 types fed a signalsv2 store, and any other
 * value uses adsv3 types fed a signalsv3 store. queryInfoStore is shared by all three methods and
 * must hold the type that loadType expects before any of them runs. Each method wraps the caller's
 * handler and the new ad in a listener of the same generation before posting the ad.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import dispatch.DispatchTask;

import java.util.concurrent.ConcurrentHashMap;

import loading.LoadTask;

import scarads.ScarAdConfig;
import scarads.ScarAdRequest;

import session.OmSession;

import support.AdapterSupport;

import threading.TaskRunner;

public final class ScarAdLoader implements e_2 {
    public AdapterSupport support;
    public ScarAdConfig adConfig;
    /**
     * Fixed for the loader's lifetime. 0 and 1 select the first two generations, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int loadType;
    public final ConcurrentHashMap adMap;
    /**
     * Untyped because its class depends on loadType: OmSession for 0, signalsv2.SignalsStore for
     * 1, signalsv3.SignalsStore otherwise. A mismatched object makes the casts in the load methods
     * throw ClassCastException.
     */
    public Object queryInfoStore;
    public final c_2 eventListener;

    /**
     * support, adConfig and queryInfoStore are not set here and stay null until assigned through
     * their public fields.
     */
    public ScarAdLoader(c_2 eventListener, int loadType) {
        this.loadType = loadType;
        // adMap starts empty. The loader itself is passed into every LoadTask, so this map is
        // reachable from posted work.
        adMap = new ConcurrentHashMap();
        this.eventListener = eventListener;
    }

    /**
     * Creates a banner ad of the selected generation, copies the target view and the requested
     * size onto it, and gives it a fresh AdView and a listener wrapping handler. It then posts the
     * ad as a DispatchTask. Every field is set before posting, so the queued task is handed a
     * fully configured ad.
     */
    @Override
    public final void a(Context context, BannerView bannerView, ScarAdRequest unityAdsLoadOptions, int width,
                        int height, ScarBannerAdHandler handler) {
        switch (loadType) {
            case 0: {
                String placementId = unityAdsLoadOptions.placementId;
                // A placement ID with no stored entry yields a null QueryInfo, which is passed on
                // unchanged. A null placementId makes ConcurrentHashMap.get throw
                // NullPointerException.
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((OmSession) queryInfoStore).queryInfoMap).get(placementId);
                adsv1.BannerAd bannerAd = new adsv1.BannerAd(context, unityAdsLoadOptions, queryInfo, eventListener);
                bannerAd.bannerView = bannerView;
                bannerAd.width = width;
                bannerAd.height = height;
                bannerAd.adView = new AdView(context);
                bannerAd.adListener = new adsv1.BannerAdListener(handler, bannerAd);
                TaskRunner.post(new DispatchTask(bannerAd, 5));
                break;
            }
            case 1: {
                signalsv2.SignalsStore store = (signalsv2.SignalsStore) queryInfoStore;
                adsv2.BannerAd bannerAd = new adsv2.BannerAd(context, unityAdsLoadOptions, store, eventListener, 0);
                bannerAd.bannerView = bannerView;
                bannerAd.width = width;
                bannerAd.height = height;
                bannerAd.adView = new AdView(context);
                bannerAd.adListener = new adsv2.BannerAdListener(handler, bannerAd);
                TaskRunner.post(new DispatchTask(bannerAd, 7));
                break;
            }
            // This branch also takes every loadType other than 0 and 1, so a new generation needs
            // its own case in all three methods.
            default: {
                signalsv3.SignalsStore store = (signalsv3.SignalsStore) queryInfoStore;
                adsv3.BannerAd bannerAd = new adsv3.BannerAd(context, unityAdsLoadOptions, store, eventListener, 1);
                bannerAd.bannerView = bannerView;
                bannerAd.width = width;
                bannerAd.height = height;
                bannerAd.adView = new AdView(context);
                bannerAd.adListener = new adsv3.BannerAdListener(handler, bannerAd);
                TaskRunner.post(new DispatchTask(bannerAd, 11));
                break;
            }
        }
    }

    /**
     * Creates an interstitial ad. It uses the same FullScreenAd class as rewarded ads, here built
     * with a trailing 0 and an interstitial listener. The ad is then posted through a LoadTask
     * that also receives this loader and the request.
     */
    @Override
    public final void b(Context context, ScarAdRequest unityAdsLoadOptions, ScarInterstitialAdHandler handler) {
        switch (loadType) {
            case 0: {
                String placementId = unityAdsLoadOptions.placementId;
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((OmSession) queryInfoStore).queryInfoMap).get(placementId);
                adsv1.FullScreenAd interstitialAd = new adsv1.FullScreenAd(context, unityAdsLoadOptions, queryInfo, eventListener, 0);
                interstitialAd.adListener = new adsv1.InterstitialAdListener(handler, interstitialAd);
                TaskRunner.post(new LoadTask(this, interstitialAd, unityAdsLoadOptions, 7));
                break;
            }
            case 1: {
                signalsv2.SignalsStore store = (signalsv2.SignalsStore) queryInfoStore;
                adsv2.FullScreenAd interstitialAd = new adsv2.FullScreenAd(context, unityAdsLoadOptions, store, eventListener, 0);
                interstitialAd.adListener = new adsv2.InterstitialAdListener(handler, interstitialAd);
                TaskRunner.post(new LoadTask(this, interstitialAd, unityAdsLoadOptions, 9));
                break;
            }
            default: {
                signalsv3.SignalsStore store = (signalsv3.SignalsStore) queryInfoStore;
                adsv3.FullScreenAd interstitialAd = new adsv3.FullScreenAd(context, unityAdsLoadOptions, store, eventListener, 0);
                interstitialAd.adListener = new adsv3.InterstitialAdListener(handler, interstitialAd);
                TaskRunner.post(new LoadTask(this, interstitialAd, unityAdsLoadOptions, 12));
                break;
            }
        }
    }

    /**
     * Works like b but for rewarded ads: FullScreenAd gets a trailing 1 instead of 0 and a
     * rewarded listener, and the LoadTask carries a different per-generation integer.
     */
    @Override
    public final void c(Context context, ScarAdRequest unityAdsLoadOptions, ScarRewardedAdHandler handler) {
        switch (loadType) {
            case 0: {
                String placementId = unityAdsLoadOptions.placementId;
                QueryInfo queryInfo = (QueryInfo) ((ConcurrentHashMap) ((OmSession) queryInfoStore).queryInfoMap).get(placementId);
                adsv1.FullScreenAd rewardedAd = new adsv1.FullScreenAd(context, unityAdsLoadOptions, queryInfo, eventListener, 1);
                rewardedAd.adListener = new adsv1.RewardedAdListener(handler, rewardedAd);
                TaskRunner.post(new LoadTask(this, rewardedAd, unityAdsLoadOptions, 8));
                break;
            }
            case 1: {
                signalsv2.SignalsStore store = (signalsv2.SignalsStore) queryInfoStore;
                adsv2.FullScreenAd rewardedAd = new adsv2.FullScreenAd(context, unityAdsLoadOptions, store, eventListener, 1);
                rewardedAd.adListener = new adsv2.RewardedAdListener(handler, rewardedAd);
                TaskRunner.post(new LoadTask(this, rewardedAd, unityAdsLoadOptions, 10));
                break;
            }
            default: {
                signalsv3.SignalsStore store = (signalsv3.SignalsStore) queryInfoStore;
                adsv3.FullScreenAd rewardedAd = new adsv3.FullScreenAd(context, unityAdsLoadOptions, store, eventListener, 1);
                rewardedAd.adListener = new adsv3.RewardedAdListener(handler, rewardedAd);
                TaskRunner.post(new LoadTask(this, rewardedAd, unityAdsLoadOptions, 13));
                break;
            }
        }
    }
}
