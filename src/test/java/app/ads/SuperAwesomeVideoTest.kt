/*
 * Plays a video ad end to end. play() writes a small video file and registers an ad for placement
 * 42 in SAVideoAd's static map, along with its request holder, listener and flags. It then calls
 * SAVideoAd.play from a plain launcher activity and builds the video activity from the intent that
 * launch started. The tests advance the main looper and press the activity's controls, checking
 * the event codes collected in events, the next started activity, and the beacons the BeaconServer
 * received.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import app.gate.GateDialog
import java.io.DataOutputStream
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.RequestHolder
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat
import tv.superawesome.sdk.publisher.SAVideoActivity
import tv.superawesome.sdk.publisher.SAVideoAd

@RunWith(RobolectricTestRunner::class)
class SuperAwesomeVideoTest {
    private val server = BeaconServer()
    private val events = mutableListOf<Int>()

    @After
    fun stop() = server.close()

    /** Plays an ad whose video file declares [frames] frames of 40 ms and holds [present] of them, from SAVideoAd's play. */
    private fun play(frames: Int, present: Int, gate: Boolean = false): SAVideoActivity {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(launcher.filesDir, "ad.vid")
        // The header holds the declared frame count and the 40 ms frame time as big-endian ints,
        // followed by present bytes, so 100 frames declare 4 s of video.
        DataOutputStream(file.outputStream()).use { it.writeInt(frames); it.writeInt(40); it.write(ByteArray(present)) }
        SAVideoAd.c[42] = SAAd().apply {
            h = 42; f = 7; r = "request-1"
            t.b = 99; t.e = SACreativeFormat.video; t.clickUrl = "https://example.com/click"; t.videoPath = file.path
        }
        SAVideoAd.b = RequestHolder()
        SAVideoAd.d = DimensionListener { placement, event -> assertEquals(42, placement); events += event }
        // These flags are static, so each run sets them again rather than inheriting the previous
        // test's values.
        SAVideoAd.g = gate
        SAVideoAd.e = false
        SAVideoAd.play(42, launcher)
        // play only starts an activity on the launcher, so the video activity is built here from
        // that recorded intent.
        val intent = shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(SAVideoActivity::class.java, intent).setup().get()
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aFrozenVideoRevealsACloseButtonThatReportsAndClosesTheAd() {
        // Only 10 of the 100 declared frames are present, which is 400 ms of a declared 4 s, so
        // playback stalls early.
        val video = play(frames = 100, present = 10)
        // After 7 s of stalled playback, the close button must be visible and a performance beacon
        // with value 1 must have been sent.
        advance(7000)

        assertEquals(View.VISIBLE, video.h.visibility)
        server.await("/v2/sdk/performance?value=1&metricName=3&metricType=2")
        video.h.performClick()
        // Codes 5 and 8 come before the click, the click adds 9, and the activity is finishing.
        assertEquals(listOf(5, 8, 9), events)
        assertTrue(video.isFinishing)
    }

    @Test
    fun controlsPauseMuteClickThroughAndOpenTheSafeAdPageOnlyPastTheGate() {
        // A complete file lets playback run, and gate = true puts the padlock action behind
        // GateDialog.
        val video = play(frames = 100, present = 100, gate = true)
        advance(200)
        // Two taps pause and then resume; both are checked through the player e.
        video.playPause.performClick()
        assertFalse(video.e.isPlaying)
        video.playPause.performClick()
        assertTrue(video.e.isPlaying)
        video.mute.performClick()
        assertTrue(video.muted)
        // The call-to-action opens the click address and adds code 7 after 5.
        video.cta.performClick()
        assertEquals("https://example.com/click", shadowOf(video).nextStartedActivity.dataString)
        assertEquals(listOf(5, 7), events)

        video.padlock.performClick()
        // With the gate on, the padlock tap starts nothing until the dialog's listener is invoked,
        // which the test does directly, as if the gate had been passed.
        assertNull(shadowOf(video).nextStartedActivity)
        GateDialog.listener!!()

        assertEquals("https://ads.superawesome.tv/v2/safead", shadowOf(video).nextStartedActivity.dataString)
    }
}
