package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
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
import org.robolectric.shadows.ShadowAlertDialog
import tracking.RequestHolder
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat
import tv.superawesome.sdk.publisher.SAVideoActivity
import tv.superawesome.sdk.publisher.a_2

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
        DataOutputStream(file.outputStream()).use { it.writeInt(frames); it.writeInt(40); it.write(ByteArray(present)) }
        a_2.c[42] = SAAd().apply {
            h = 42; f = 7; r = "request-1"
            t.b = 99; t.e = SACreativeFormat.video; t.clickUrl = "https://example.com/click"; t.videoPath = file.path
        }
        a_2.b = RequestHolder()
        a_2.d = DimensionListener { placement, event -> assertEquals(42, placement); events += event }
        a_2.g = gate
        a_2.e = false
        a_2.b(launcher, 42)
        val intent = shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(SAVideoActivity::class.java, intent).setup().get()
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun frozenVideoRevealsAClickableCloseButtonThatClosesTheAd() {
        val video = play(frames = 100, present = 10)
        advance(3000)
        assertEquals(View.GONE, video.h.visibility)
        assertEquals(400, video.e.currentPosition)

        advance(4000)

        assertEquals(View.VISIBLE, video.h.visibility)
        server.await("/v2/sdk/performance?value=1&metricName=3&metricType=2")
        video.h.performClick()
        assertEquals(listOf(5, 8, 9), events)
        assertTrue(video.isFinishing)
    }

    @Test
    fun videoPlayedToItsEndShowsTheCloseButtonAndReportsTheEnd() {
        val video = play(frames = 25, present = 25)
        server.await("/v2/impression?")
        advance(2500)
        assertTrue(video.completed)
        assertEquals(View.VISIBLE, video.h.visibility)
        assertEquals(listOf(5, 8), events)
        server.await("viewable_impression")
    }

    @Test
    fun controlsClickThroughPauseAndMute() {
        val video = play(frames = 100, present = 100)
        advance(200)
        video.playPause.performClick()
        assertFalse(video.e.isPlaying)
        video.playPause.performClick()
        assertTrue(video.e.isPlaying)
        video.mute.performClick()
        assertTrue(video.muted)

        video.cta.performClick()

        assertEquals("https://example.com/click", shadowOf(video).nextStartedActivity.dataString)
        assertEquals(listOf(5, 7), events)
        server.await("/v2/video/click?")
    }

    @Test
    fun parentalGateAnsweredWrongKeepsThePageClosedAndRightOpensIt() {
        val video = play(frames = 100, present = 100, gate = true)
        fun answer(offset: Int) {
            video.padlock.performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            val sum = shadowOf(dialog).message.toString().removeSuffix(" = ?").split(" + ").sumOf { it.toInt() }
            val input = ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, "Answer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            (input.single() as EditText).setText((sum + offset).toString())
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        answer(offset = 1)

        assertNull(shadowOf(video).nextStartedActivity)
        assertEquals("Wrong answer", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        server.await("parentalGateOpen")
        server.await("parentalGateFail")

        answer(offset = 0)

        val page = shadowOf(video).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://ads.superawesome.tv/v2/safead", page.dataString)
        server.await("parentalGateSuccess")
    }
}
