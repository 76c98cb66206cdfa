/*
 * Checks DispatchListener's codec score and the player event path. Callback and dispatch tasks
 * report codes with data to the AnalyticsSink listeners registered on a PlayerState or an
 * AdLoaderState. The received list collects pairs of code and data in arrival order, and the last
 * three events are read only after the main looper is idled.
 */
package app.dispatch

import analytics.AnalyticsSink
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Format
import app.codec.MediaSource
import app.player.TrackFormat
import core.DecoderCounters
import loader.AdLoaderHolder
import media.codec.TrackSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import player.PlayerHolder
import player.PlayerState

@RunWith(RobolectricTestRunner::class)
class PlayerEventsTest {
    @Test
    fun codecScoreIsOneForTheFormatsMimeOrItsAlternativeWhenSupported() {
        val hevc = MediaSource("video/hevc", "video/hevc", "video/dolby-vision")
        // A format whose mime is either the source's mime or its listed alternative scores 1, and
        // any other mime scores 0.
        assertEquals(1, DispatchListener(Format("video/hevc"), 13).map(hevc))
        assertEquals(1, DispatchListener(Format("video/dolby-vision"), 13).map(hevc))
        assertEquals(0, DispatchListener(Format("video/avc"), 13).map(hevc))
        // A source built from the mime alone scores 0 even for a matching format.
        assertEquals(0, DispatchListener(Format("video/hevc"), 13).map(MediaSource("video/hevc")))
        val avc = TrackSource("video/avc", "video/avc")
        assertEquals(1, DispatchListener(TrackFormat("video/avc"), 0).map(avc))
        assertEquals(0, DispatchListener(TrackFormat("video/dolby-vision"), 0).map(avc))
    }

    @Test
    fun firstFrameAndDecoderEventsReachTheListeners() {
        val received = mutableListOf<Pair<Int, Any?>>()
        val sink = AnalyticsSink { code, data -> received += code to data }
        val surface = Any()
        // sink is registered both on the bid controller and among the player's listener items,
        // with surface as the player's target.
        val player = PlayerState().apply { target = surface; bidController.listeners += sink; listeners.items += sink }
        val dispatcher = EventDispatcher(Handler(Looper.getMainLooper()), PlayerHolder(player), 0)
        CallbackTask(dispatcher, surface, 12L, 0).run()
        val other = Any()
        // A task for the current target reports 26 with that surface. A task for another object
        // reports 26 with null and then 26 with the object.
        CallbackTask(dispatcher, other, 12L, 0).run()
        assertEquals(listOf(26 to surface, 26 to null, 26 to other), received.take(3))

        val media3 = core.AdLoaderState().apply { target = surface; presenter.listeners += sink }
        // The same task type works through the ad loader holder, and reports 26 with the surface
        // as the fourth event.
        CallbackTask(AdLoaderHolder(media3), surface, 5L, 1).run()
        assertEquals(26 to surface, received[3])

        val counters = DecoderCounters()
        dispatcher.dispatchEvent(counters)
        EventDispatcher(Handler(Looper.getMainLooper()), PlayerHolder(player), 1).dispatchEvent(counters)
        DispatchTask(dispatcher, Any(), 1).run()
        // Idling runs the work posted to the main-looper Handler before the remaining events are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(22 to null, 1020 to counters, 1013 to counters), received.drop(4))
    }
}
