/*
 * Runs one of many deferred callbacks, picked by the integer type fixed at construction, with the
 * untyped slots owner, payload and extra cast to whatever that branch expects. A caller must pair
 * each type with objects of the matching classes, or run throws ClassCastException. The branches
 * poll view visibility by reposting through a Handler, refresh request holders for the bid and
 * interstitial controllers, and forward responses, impressions, errors and HTTP results to
 * listeners. Others download a file into private storage, start a deferred ad load, or hand the
 * three slots to SDK static helpers.
 */
package adapter.dispatch

import action.ViewVisibleAction

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import banner.AdInfo2
import banner.BannerListener
import banner.ImpressionListener

import analytics.AdBidController

import callback.LoadCallback

import com.velvovik.adapters.inmobi.InMobiBiddingAdapter
import com.velvovik.adapters.inmobi.InMobiUtils
import com.velvovik.mediation.bidding.BidResponse
import com.velvovik.mediation.bidding.BiddingAdapter

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.E0_2
import com.inmobi.media.Lb
import com.inmobi.media.N7
import com.inmobi.media.Qb
import com.inmobi.media.T7_2
import com.inmobi.media.V1_2
import com.inmobi.media.b2_2
import com.inmobi.media.ea
import com.inmobi.media.h6_2
import com.inmobi.media.hd
import com.inmobi.media.rc
import com.inmobi.media.uc
import com.inmobi.media.w5_2
import com.inmobi.media.ya
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.a5_2
import com.ironsource.bk
import com.ironsource.bm
import com.ironsource.ek
import com.ironsource.n4_2
import com.ironsource.`n4_2$c`
import com.ironsource.ri
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

import connect.ConnectTask


import holder.AdSlotHolder

import http.HttpCallRecord
import http.HttpCallback
import http.HttpResponseHolder

import items.AdTypeResolver
import items.AdViewHolder

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

import load.AdLoadTask

import loader.ImageLoader

import org.json.JSONObject

import presenter.InterstitialPresenter

import request.RequestHolder

import app.load.ResponseCallback
import source.MediaKey as ResponseItem

import result.ErrorListener
import result.ResultNotifier

import session.AdListenerHolder
import session.AdPresenter
import session.AdSession
import session.AdStateHolder

import state.AdLoaderState

import task.TaskHolder

import app.ads.AdViewController
import app.ads.VisibilityListener

/**
 * The fields are public and untyped, and each branch of run applies its own casts. Any type
 * outside 0 to 28 falls to the final else branch, which treats owner as an InitRequest, payload as
 * a Context and extra as an InitListener.
 */
class CallbackRunnable(
    val owner: Any?,
    val payload: Any?,
    val extra: Any?,
    val type: Int
) : java.lang.Runnable {

    /**
     * Builds the type 16 variant. Positionally the ViewGroup goes into payload and the T7_2 into
     * extra, which matches the casts that branch 16 applies.
     */
    constructor(owner: N7, extra: T7_2, payload: ViewGroup) : this(
        owner,
        payload,
        extra,
        16
    )

    /**
     * Each call runs exactly one branch. Nothing here switches threads, so the work happens on
     * whichever thread or Handler the runnable was posted to.
     */
    override fun run() {
        when (type) {
            // Needs a VisibilityTracker in owner, the watched ViewGroup in payload and a
            // VisibilityListener in extra; the tick counter drops back to 0 whenever the container
            // is hidden or off screen.
            0 -> {
                // Counts visible checks and re-schedules itself every second
                val tracker = owner as VisibilityTracker
                val container = payload as ViewGroup
                if (container.isShown && VisibilityTracker.isVisibleOnScreen(container)) {
                    if (++tracker.visibleTicks >= 1) {
                        (extra as VisibilityListener).onVisibilityChanged(true)
                    }
                } else {
                    tracker.visibleTicks = 0
                }
                // The repost happens on every pass, visible or not, so polling goes on until
                // tracker.checkRunnable is removed from tracker.handler.
                tracker.handler.postDelayed(tracker.checkRunnable, 1000L)
            }

            // Needs an AdPresenter whose controller is an AdBidController, an AdViewHolder in
            // payload and the last ResponseItem in extra.
            1 -> {
                val presenter = owner as AdPresenter
                val items = (payload as AdViewHolder).toItemList()
                val controller = presenter.controller as AdBidController
                val adContext = controller.adContext
                val requestHolder = controller.requestHolder
                requestHolder.typeResolver = AdTypeResolver.fromList(items)
                // An empty list still replaces the type resolver but leaves firstItem and lastItem
                // as they were.
                if (!items.isEmpty()) {
                    requestHolder.firstItem = items[0] as ResponseItem
                    requestHolder.lastItem = extra as ResponseItem
                }
                // The current item is resolved only once; later runs keep it even if firstItem has
                // changed.
                if (requestHolder.currentItem == null) {
                    requestHolder.currentItem = RequestHolder.resolveResponseItem(
                        adContext,
                        requestHolder.typeResolver as AdTypeResolver,
                        requestHolder.firstItem as ResponseItem?,
                        requestHolder.listenerHolder as AdListenerHolder?
                    )
                }
                // The refresh runs last, so it sees the resolver and items set just above,
                // together with the context's current state.
                requestHolder.refreshResponses((adContext as AdStateHolder).currentState())
            }

            // Unpacks a Pair of boxed Int and ResponseItem from payload and forwards it, with the
            // ResponseCallback in extra, to the session's AdBidController.
            2 -> (((owner as TaskHolder).target as AdSession).eventHandler as AdBidController).handleResponse(
                (payload as Pair<*, *>).first as Int,
                payload.second as ResponseItem,
                extra as ResponseCallback
            )

            // Same sequence as branch 1, but for an InterstitialPresenter, using AdInfo2 items, an
            // AdSlotHolder listener holder and the adapter's loader state.
            3 -> {
                val presenter = owner as AdPresenter
                val items = (payload as AdViewHolder).toItemList()
                val interstitial = presenter.controller as InterstitialPresenter
                val adHolder = interstitial.adHolder
                val requestHolder = interstitial.requestHolder
                requestHolder.typeResolver = AdTypeResolver.fromList(items)
                if (!items.isEmpty()) {
                    requestHolder.firstItem = items[0] as AdInfo2
                    requestHolder.lastItem = extra as AdInfo2
                }
                if (requestHolder.currentItem == null) {
                    requestHolder.currentItem = RequestHolder.resolveAdInfo(
                        adHolder,
                        requestHolder.typeResolver as AdTypeResolver,
                        requestHolder.firstItem as AdInfo2?,
                        requestHolder.listenerHolder as AdSlotHolder?
                    )
                }
                requestHolder.refreshAdInfos((adHolder as AdLoaderState).loaderState())
            }

            // Pair-unpacking forwarder like branch 2, delivering an impression for an AdInfo2 with
            // the ImpressionListener from extra.
            4 -> (((owner as TaskHolder).target as AdSession).eventHandler as InterstitialPresenter).handleImpression(
                (payload as Pair<*, *>).first as Int,
                payload.second as AdInfo2,
                extra as ImpressionListener
            )

            // Same Pair layout as branch 4, but it hands the Exception in extra to handleError.
            5 -> (((owner as TaskHolder).target as AdSession).eventHandler as InterstitialPresenter).handleError(
                (payload as Pair<*, *>).first as Int,
                payload.second as AdInfo2,
                extra as Exception
            )

            // Needs an ImageLoader whose target is an Activity, with task.source a URL, task.value
            // the file name and task.key the preference key.
            6 -> {
                // Downloads the file into app storage and remembers its name under the task's key
                val task = payload as AdLoadTask
                val loader = owner as ImageLoader
                val context: Context? = loader.target as Activity?
                val timeout = loader.count
                var httpCode = 0
                var input: InputStream? = null
                var output: OutputStream? = null
                var connection: HttpURLConnection? = null
                try {
                    connection = (task.source as URL).openConnection() as HttpURLConnection
                    connection.readTimeout = timeout
                    connection.connectTimeout = timeout
                    connection.connect()
                    // Any status other than 200 is thrown and caught below, so the listener gets a
                    // failure.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("HTTP " + connection.responseCode)
                    }
                    input = connection.inputStream
                    // A null context makes this throw inside the try, which also ends as a
                    // failure. MODE_PRIVATE replaces any existing file with the same name.
                    output = context!!.openFileOutput(task.value as String, Context.MODE_PRIVATE)
                    val fileSize = connection.contentLength
                    val fileData = ByteArray(4096)
                    var downloadLength = 0L
                    while (true) {
                        val read = input.read(fileData)
                        if (read == -1) {
                            break
                        }
                        downloadLength += read.toLong()
                        // For example, with a length of 10000 bytes and 2500 bytes read, percent
                        // is 25 and a line is logged. Values between multiples of 25 log nothing.
                        val percent = (downloadLength.toFloat() / fileSize * 100f).toInt()
                        if (percent % 25 == 0) {
                            Log.d("SuperAwesome", "Have written $percent% of file")
                        }
                        output.write(fileData, 0, read)
                    }
                    // Set only after the whole stream has been copied; an exception at any earlier
                    // step leaves it at 0.
                    httpCode = 1
                } catch (e: Exception) {
                }
                // Closing sits in its own try, so a failed close cannot change the outcome that
                // was already recorded.
                try {
                    output?.close()
                    input?.close()
                } catch (e: IOException) {
                }
                connection?.disconnect()
                val listener = extra as LoadCallback?
                if (httpCode != 0) {
                    // Reached only after a successful download, so context is non-null here;
                    // commit writes the name synchronously under task.key.
                    val prefs = context!!.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                    val fileName = task.value as String?
                    prefs.putString(task.key as String?, fileName).commit()
                    // Success passes the key and file name on; the failure path below passes nulls
                    // for both.
                    ImageLoader.notifyResult(listener, true, task.key as String?, fileName)
                } else {
                    ImageLoader.notifyResult(listener, false, null, null)
                }
            }

            // Forwards a load error, with the notifier's index and item, to the ErrorListener in
            // payload.
            7 -> {
                val notifier = owner as ResultNotifier
                (payload as ErrorListener).onLoadError(
                    notifier.index,
                    notifier.item,
                    extra as Exception
                )
            }

            // Reuses ImageLoader as a holder: count becomes the first argument and target the
            // AdInfo2 of the impression.
            8 -> {
                val loader = owner as ImageLoader
                (payload as BannerListener).onImpression(
                    loader.count,
                    loader.target as AdInfo2,
                    extra as ImpressionListener
                )
            }

            // Cancellation is checked when the callback runs, so a cancelled call gets onFailure
            // with an IOException of "Canceled" even though a response holder was supplied.
            9 -> {
                val record = (owner as TaskHolder).target as HttpCallRecord
                val handler = payload as HttpCallback
                if (record.call.isCanceled()) {
                    handler.onFailure(
                        record,
                        IOException("Canceled")
                    )
                } else {
                    handler.onResponse(
                        record,
                        extra as HttpResponseHolder
                    )
                }
            }

            // Delivers the Throwable in extra as a failure for the record held by the TaskHolder.
            10 -> (payload as HttpCallback).onFailure(
                (owner as TaskHolder).target as HttpCallRecord,
                extra as Throwable
            )

            // Holds the view only through a WeakReference. If the view has been collected, nothing
            // runs and nothing is reposted, so polling stops.
            11 -> {
                val weakRef = owner as WeakReference<*>
                val loader = payload as ImageLoader
                val callback = extra as ViewVisibleAction

                val view = weakRef.get() as View?
                view?.let {
                    // Check visibility
                    val isVisible = if (it.isShown) {
                        val rect = android.graphics.Rect()
                        it.getGlobalVisibleRect(rect)
                        rect.intersect(
                            android.graphics.Rect(
                                0, 0,
                                android.content.res.Resources.getSystem().displayMetrics.widthPixels,
                                android.content.res.Resources.getSystem().displayMetrics.heightPixels
                            )
                        )
                    } else false

                    if (isVisible) {
                        Log.d("ViewDetector", "isViewVisible true")
                        // Unlike branch 0, the count is never reset on a miss. For example, a
                        // visible tick, then a hidden one, then a visible one reaches 2 on the
                        // third tick.
                        loader.count++
                    } else {
                        Log.d("ViewDetector", "isViewVisible false")
                    }

                    // Two visible ticks fire the action once, and any pending repost of the stored
                    // runnable is removed.
                    if (loader.count >= 2) {
                        Log.d("ViewDetector", "completed")
                        callback.invoke()
                        (loader.target as CallbackRunnable?)?.let { runnable ->
                            (loader.attachment as Handler).removeCallbacks(runnable)
                        }
                        // With target cleared, later ticks find no runnable to repost.
                        loader.target = null
                    } else {
                        Log.d("ViewDetector", "Tick: ${loader.count}")
                        (loader.target as CallbackRunnable?)?.let { runnable ->
                            (loader.attachment as Handler).postDelayed(runnable, 1000L)
                        }
                    }
                }
            }

            // Needs an AdViewController in owner, a Context in payload and an id string in extra.
            // A deferred controller first reports ready, then cancels any previous load task and
            // starts a fresh AdLoadTask wrapping a ConnectTask. Otherwise it loads at once.
            12 -> {
                val viewController = owner as AdViewController
                val task = payload as Context
                val aId = extra as String
                if (viewController.deferred) {
                    val connectionTask = ConnectTask(viewController, task, aId, 4)
                    val stateCallback = viewController.stateCallback
                    stateCallback?.onAdReady()
                    val loadTask = viewController.loadTask
                    if (loadTask != null) {
                        loadTask.cancel()
                    }
                    val result = AdLoadTask(16, false)
                    viewController.loadTask = result
                    result.value = connectionTask
                    result.start(task)
                } else {
                    viewController.load(task, aId)
                }
            }

            // A null AdMetaInfo means the bid failed. The network name falls back to "InMobi" when
            // the bid info has no adSourceName, and a null status message becomes an empty string.
            13 -> {
                val bid: BiddingAdapter = owner as InMobiBiddingAdapter
                val inMobiAdRequestStatus = extra as InMobiAdRequestStatus
                val adMetaInfo = payload as AdMetaInfo?
                if (adMetaInfo != null) {
                    bid.networkName = adMetaInfo.getBidInfo().optString("adSourceName", "InMobi")
                    bid.bidResponse = BidResponse(adMetaInfo.getBid())
                    bid.onBid()
                } else {
                    bid.onBidFailed(
                        InMobiUtils.toErrorCode(inMobiAdRequestStatus), -1,
                        inMobiAdRequestStatus.getMessage().orEmpty()
                    )
                }
            }

            // This branch and the ones after it only cast the three slots and pass them to static
            // helpers in the SDK libraries. The argument order varies by branch, so payload is not
            // always passed second.
            14 -> E0_2.a(
                (owner as E0_2),
                payload as () -> Any?,
                extra as (Any?) -> Any?
            )

            15 -> Lb.c(
                owner as String,
                payload as Map<*, *>,
                extra as Qb
            )

            // Passes extra before payload, matching the swap in the secondary constructor.
            16 -> N7.a(
                (owner as N7),
                extra as T7_2,
                payload as ViewGroup
            )

            17 -> b2_2.a(
                (owner as V1_2),
                payload as b2_2,
                extra as Handler
            )

            18 -> ea.a(
                owner as ea,
                payload as h6_2,
                extra as JSONObject
            )

            19 -> hd.a(
                owner as AdConfig.WebAssetCacheConfig,
                payload as hd,
                extra as Context
            )
            20 -> rc.a(
                owner as E0_2,
                payload as rc,
                extra as InMobiAdRequestStatus
            )
            21 -> uc.b(
                owner as InMobiUnifiedIdInterface,
                payload as JSONObject,
                extra as Error
            )
            22 -> w5_2.a(
                (owner as w5_2),
                payload as ya,
                extra as Context
            )
            23 -> a5_2.b(
                (owner as a5_2),
                payload as ImpressionDataListener,
                extra as ImpressionData
            )
            24 -> bk.k(
                (owner as bk),
                payload as LevelPlayAdInfo,
                extra as LevelPlayAdError
            )
            25 -> bm.P(
                (owner as bm),
                payload as AdapterNativeAdData,
                extra as AdapterNativeAdViewBinder
            )
            26 -> ek.j(
                (owner as ek),
                payload as LevelPlayAdError,
                extra as LevelPlayAdInfo
            )
            27 -> ek.v(
                (owner as ek),
                payload as Activity,
                extra as String
            )
            // Above the else branch, which catches every type not listed, so a wrong type number
            // ends up here and fails on the InitRequest cast.
            28 -> `n4_2$c`.b(
                (owner as n4_2),
                payload as String,
                extra as n4_2.d_2
            )
            else -> ri.c(
                (owner as InitRequest),
                payload as Context,
                extra as InitListener
            )
        }
    }
}
