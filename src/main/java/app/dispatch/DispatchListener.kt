/*
 * One callback object serves many unrelated listener interfaces, choosing its behaviour per call
 * from the integer kind fixed at construction and acting on the single captured target. Each
 * interface method casts target, and often its argument, to the type its chosen kind expects, so a
 * kind paired with the wrong target throws ClassCastException when called. The constructors only
 * set kind and target; the secondary ones fix kind at 9 for a response callback and 17 for an
 * observer. Both fields are immutable, so an instance carries no other state between calls.
 */
package app.dispatch

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.location.LocationManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import android.view.View
import androidx.media3.common.Format
import app.analytics.VideoRendererState
import app.codec.CodecMapper
import app.codec.CodecUtil
import app.codec.MediaSource
import app.common.EventInvoker
import app.common.Logger
import app.counters.FrameCounters
import app.display.DisplayListener
import app.download.PlaybackHost
import app.function.ObserverFunction
import app.load.ResponseCallback
import app.load.SampleStream
import app.media.MediaFault
import app.media.MediaListener
import app.media.MediaUpdate
import app.player.DeviceDetails
import app.player.MetadataInfo
import app.player.PlaybackFault
import app.player.PlayerHolder
import app.player.PlayerListener
import app.player.TrackFormat
import app.seek.TimeConverter
import app.seek.TimeStampAdjuster
import app.shared.SharedUtils
import app.snapshot.SnapshotState
import app.stats.AudioRendererState
import app.stats.PlaybackException
import app.text.CueList
import media.codec.TrackFormatUtil
import media.codec.TrackSource
import media.codec.ValueMapper
import app.transform.ViewHolder
import app.transform.WindowInsetsHolder
import app.util.ListenerEvent
import app.util.LogUtil
import app.util.MathUtil
import app.view.InsetsListener
import app.view.WindowInsetsWrapper
import com.chartboost.sdk.impl.w1_2
import com.velvovik.internal.integration.IntegrationPageActivity
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.R0
import com.inmobi.media.S0_2
import com.vungle.ads.internal.platform.a_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.B2_2
import io.appmetrica.analytics.impl.M5_2
import io.appmetrica.analytics.impl.d2_2
import io.appmetrica.analytics.location.impl.u_2
import java.io.IOException

class DispatchListener : ListenerEvent, EventInvoker, FunctionWithThrowable<Any?, Any?>, CodecMapper, TimeConverter,
    DisplayListener, ValueMapper, InsetsListener, OnSuccessListener<Any?>, ActivationBarrierCallback {

    /**
     * Selects the branch each interface method takes; methods that switch on it send every
     * unlisted value to their final else branch, and the rest ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * The object each callback acts on; its required type depends on kind and on the method
     * called, and every use casts it with as, throwing if it does not match.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, extra: Any?, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Keeps only the response callback as target under kind 9, which matches the kind-9 branch of
     * invoke that copies the callback's type into the audio renderer state.
     */
    constructor(
        extractor: PlaybackException,
        sampleStream: SampleStream,
        responseCallback: ResponseCallback,
        error: IOException,
        z: Boolean
    ) {
        kind = 9
        target = responseCallback
    }

    /**
     * Kind 17 matches no explicit branch in the when blocks here, so any method with a when routes
     * such an instance to its else branch.
     */
    constructor(observer: ObserverFunction) {
        kind = 17
        target = observer
    }

    /**
     * Same as the first constructor, with the arguments in the other order.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // 1 when the source's mime type matches the format and the format is supported, else 0
    override fun map(str: Any?): Int {
        // Kind 13 takes the media3 Format and MediaSource pair; every other kind takes the
        // TrackSource and TrackFormat pair with the same test. The mime check passes on either the
        // format's own type or the alternative type from the util class.
        when (kind) {
            13 -> {
                val source = str as MediaSource
                val format = target as Format
                val formatMimeType = format.sampleMimeType
                val mimeType = source.mimeType
                return if ((mimeType.equals(formatMimeType) || mimeType.equals(CodecUtil.getAlternativeMimeType(format))) &&
                    source.supports(format, false)
                ) 1 else 0
            }
            else -> {
                val source = str as TrackSource
                val format = target as TrackFormat
                val formatMimeType = format.mimeType
                val mimeType = source.mimeType
                return if ((mimeType.equals(formatMimeType) || mimeType.equals(TrackFormatUtil.getAlternativeMimeType(format))) &&
                    source.supports(format, false)
                ) 1 else 0
            }
        }
    }

    override fun apply(p0: Any?): Any? {
        // Kind 12 and the else branch hand the target and the system service to helper functions;
        // kind 18 returns the insets holder it received unchanged, after a cast that requires
        // target to be a ViewHolder.
        return when (kind) {
            12 -> u_2.a(target as u_2, p0 as LocationManager)
            18 -> {
                val holder = p0 as WindowInsetsHolder
                target as ViewHolder
                holder
            }
            else -> B2_2.c(target as d2_2, p0 as UsageStatsManager)
        }
    }

    fun dispose() {
        // A target that is not a two-argument function fails here, before the lock is taken.
        val observer = target as (Any?, Any?) -> Any?
        synchronized(SnapshotState.lock) {
            // minus builds a new list without the first occurrence of observer, and the field is
            // reassigned under the lock, so a reader already holding the old list keeps iterating
            // it unchanged; an observer registered twice needs two dispose calls.
            SnapshotState.observers = (SnapshotState.observers as Iterable<*>).minus(observer)
        }
    }

    override fun onDisplayChanged(display: Display?) {
        // Both branches compute the same values and differ only in the logger used when no display
        // is given.
        when (kind) {
            0 -> {
                val helper = target as VideoFrameReleaseHelper
                if (display != null) {
                    // At 60 Hz, 1E9 / 60 truncates to 16666666 ns, and the offset below becomes
                    // 80% of it, 13333332 ns.
                    helper.frameIntervalNs = (1E9 / display.refreshRate).toLong()
                    helper.frameOffsetNs = helper.frameIntervalNs * 80L / 100L
                } else {
                    LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
                    // Without a display both fields get the same large negative constant instead
                    // of a computed interval.
                    helper.frameIntervalNs = -9223372036854775807L
                    helper.frameOffsetNs = -9223372036854775807L
                }
            }
            else -> {
                val helper = target as VideoFrameReleaseHelper
                if (display != null) {
                    helper.frameIntervalNs = (1E9 / display.refreshRate).toLong()
                    helper.frameOffsetNs = helper.frameIntervalNs * 80L / 100L
                } else {
                    Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
                    helper.frameIntervalNs = -9223372036854775807L
                    helper.frameOffsetNs = -9223372036854775807L
                }
            }
        }
    }

    /**
     * position is the total length and downloadedPosition the amount so far; nothing happens when
     * the host has no state.
     */
    fun updateProgress(position: Long, downloadedPosition: Long) {
        (target as PlaybackHost).state?.let { state ->
            val percentDownloaded = if (position != -1L && position != 0L) {
                // For position 2000 and downloadedPosition 500 this gives 25.0; a length of -1 or
                // 0 yields -1.0, so division by zero is never reached.
                downloadedPosition * 100.0f / position
            } else {
                -1.0f
            }
            state.progress.downloaded = downloadedPosition
            state.progress.percent = percentDownloaded

            // Only a changed length is stored and posted, so repeated calls with the same length
            // send no message; without a handler the length is still updated.
            if (position != state.length) {
                state.length = position
                // Posts the new length split into its high and low 32 bits
                state.handler?.let { handler ->
                    val finalMsg = handler.obtainMessage(
                        10,
                        (position shr 32).toInt(),
                        position.toInt(),
                        state
                    )
                    finalMsg.sendToTarget()
                }
            }
        }
    }

    override fun invoke(listener: Any?) {
        // Kinds 1 to 5 call PlayerListener methods, 6 calls MediaListener, 7 to 9 update
        // AudioRendererState, and 10 and every other value update VideoRendererState.
        when (kind) {
            1 -> (listener as PlayerListener).onMediaMetadataChanged(target as MetadataInfo)
            2 -> (listener as PlayerListener).onCues(target as CueList)
            // Kind 3 reads the metadata from the held player at dispatch time, so each listener
            // sees the value current at that moment.
            3 -> (listener as PlayerListener).onMediaMetadataChanged((target as PlayerHolder).player.metadata)
            4 -> (listener as PlayerListener).onMetadata(target as Metadata)
            5 -> (listener as PlayerListener).onDeviceInfoChanged(target as DeviceDetails)
            6 -> (listener as MediaListener).onUpdate(target as MediaUpdate)
            7 -> (listener as AudioRendererState).lastFault = target as PlaybackFault
            8 -> {
                val audioRendererState = listener as AudioRendererState
                val counters = target as FrameCounters
                // Frame counts accumulate across calls instead of replacing earlier totals: 3
                // dropped so far plus a counter of 2 leaves 5.
                audioRendererState.droppedFrames = audioRendererState.droppedFrames + counters.droppedFrames
                audioRendererState.skippedFrames += counters.skippedFrames
            }
            9 -> {
                val audioRendererState = listener as AudioRendererState
                audioRendererState.lastLoadType = (target as ResponseCallback).type
            }
            10 -> (listener as VideoRendererState).lastFault = target as MediaFault
            else -> {
                val videoRendererState = listener as VideoRendererState
                val counters = target as FrameCounters
                videoRendererState.droppedFrames = videoRendererState.droppedFrames + counters.droppedFrames
                videoRendererState.skippedFrames += counters.skippedFrames
            }
        }
    }

    /**
     * Converts microseconds to a sample index at the adjuster's rate: at 44100 Hz, 2000000 us
     * gives 88200, which with 50000 total samples clamps to 49999; negative times clamp to 0.
     */
    override fun clampTimeUs(timeUs: Long): Long {
        val adjuster = target as TimeStampAdjuster
        return MathUtil.clamp(timeUs * adjuster.sampleRate / 1000000L, 0L, adjuster.totalSamples - 1L)
    }

    override fun onSuccess(bundle: Any?) {
        // Kind 22 calls the target lambda directly with the result; the other kinds pass the
        // result and the target to helper functions.
        when (kind) {
            22 -> (target as (Any?) -> Any?).invoke(bundle)
            23 -> S0_2.a(target as R0, bundle)
            24 -> a_2.b(target as a_2, bundle as AppSetIdInfo)
            else -> w1_2.a(target as ChartboostSuccessTarget, bundle)
        }
    }

    override fun onWaitFinished() {
        // Ignores kind and hands the target to the same helper on every call.
        M5_2.a(target as M5_2)
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsWrapper): WindowInsetsWrapper {
        IntegrationPageActivity.i
        val activity: Activity = target as IntegrationPageActivity
        // Left and right from these insets are subtracted from the window width below, and all
        // four sides become the view's padding.
        val insets = windowInsetsCompat.impl.getInsets(135)
        val displayMetrics = view.context.resources.displayMetrics
        val size: Size
        // API 30 and later read the current window bounds; older releases fall back to the default
        // display's metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = activity.windowManager.currentWindowMetrics.bounds
            size = Size(bounds.width(), bounds.height())
        } else {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            size = Size(metrics.widthPixels, metrics.heightPixels)
        }
        val width = size.width
        val left = insets.left
        val right = insets.right
        // A 2560 px window at density 2.0 with no side insets gives 1280 dp, so a full-width view
        // is narrowed to 500 * 2.0 + 0.5 = 1000 px; 1440 px at density 3.0 gives 480 dp and stays
        // full width.
        val widthDp = SharedUtils.roundToInt((width - left - right) / displayMetrics.density)
        // Content is limited to 500dp on screens at least 600dp wide, full width otherwise
        val layoutParams = view.layoutParams
        // -1 is MATCH_PARENT; layout params are written back only when the mode changes, which
        // avoids a relayout on every insets pass.
        if (layoutParams.width == -1) {
            if (widthDp >= 600) {
                layoutParams.width = (displayMetrics.density * 500.0f + 0.5f).toInt()
                view.layoutParams = layoutParams
            }
        } else if (widthDp < 600) {
            layoutParams.width = -1
            view.layoutParams = layoutParams
        }
        view.setPadding(left, insets.top, right, insets.bottom)
        // Returns the CONSUMED value instead of the incoming insets, since the padding above
        // already applies them.
        return WindowInsetsWrapper.CONSUMED
    }
}
