/*
 * Robolectric tests that drive CallbackRunnable with different targets and kinds, and that check
 * ImageLoader's download and HttpCallRecord's delivery. Each test builds real collaborators and
 * runs one CallbackRunnable per case. It then checks what reached listeners, files, preferences or
 * recorded calls. A direct executor and the main looper's idle keep all the work on the test
 * thread, so each assertion can follow its call at once.
 */
package adapter.dispatch

import analytics.AdBidController
import analytics.AnalyticsSink
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.Pair
import app.ads.AdStateCallback
import app.ads.AdViewController
import app.ads.BeaconServer
import app.load.ResponseCallback
import banner.AdInfo2
import banner.ImpressionListener
import com.inmobi.media.N7
import com.inmobi.media.T7_2
import com.ironsource.ek
import com.ironsource.ri
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import http.HttpCallRecord
import items.AdViewHolder
import java.io.IOException
import java.util.concurrent.Executor
import loader.ImageLoader
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presenter.InterstitialPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.AdPresenter
import session.AdSession
import session.AdStateHolder
import source.MediaKey
import task.TaskHolder

@RunWith(RobolectricTestRunner::class)
class CallbackRunnableTest {
    /**
     * Runs each task at once on the calling thread, so callbacks finish before the call that
     * queued them returns.
     */
    private val direct = Executor { it.run() }

    /**
     * Returns the results list after download has already finished, since the direct executor ran
     * it in line; each entry reads ok, key, file.
     */
    private fun download(server: BeaconServer, activity: Activity): MutableList<String?> {
        val results = mutableListOf<String?>()
        ImageLoader.download(activity, server.baseUrl + "/video.mp4", "ad-video.mp4", 2000, direct) { ok, key, file -> results += "$ok $key $file" }
        return results
    }

    @Test
    fun downloadGoesIntoAppStorageAndIsRemembered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 10000 bytes, counting up and wrapping at 256, are served as the video body.
        BeaconServer(ByteArray(10000) { it.toByte() }).use { server ->
            val url = server.baseUrl + "/video.mp4"
            // On success the key is the full URL and the file is the given name.
            assertEquals(listOf("true $url ad-video.mp4"), download(server, activity))
            assertEquals(10000, activity.openFileInput("ad-video.mp4").readBytes().size)
            // The URL is stored in MyPreferences with the file name as its value.
            assertEquals("ad-video.mp4", activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString(url, null))
        }
        // A 404 answer and a closed server both report false with a null key and file.
        BeaconServer(status = 404).use { server -> assertEquals(listOf("false null null"), download(server, activity)) }
        val closed = BeaconServer().apply { close() }
        assertEquals(listOf("false null null"), download(closed, activity))
    }

    @Test
    fun queueUpdatesAndMediaSourceEventsReachTheAnalyticsListeners() {
        val received = mutableListOf<Pair<Int, Any?>>()
        val sink = AnalyticsSink { code, data -> received += Pair(code, data) }
        // The sink records every event as a code and data pair, and adContext supplies the
        // timeline string that is read back below.
        val collector = AdBidController().apply { listeners += sink; adContext = AdStateHolder { "timeline" } }
        val first = MediaKey("a")
        // Kind 1 makes the first key the current item and copies the timeline in.
        CallbackRunnable(AdPresenter(collector), AdViewHolder().add(first).add(MediaKey("b")), first, 1).run()
        assertSame(first, collector.requestHolder.currentItem)
        assertEquals("timeline", collector.requestHolder.timeline)

        // Responses, errors and impressions are handed on to their listeners.
        val data = ResponseCallback(2)
        // Kinds 2, 5 and 8 each pass one object on: a response, an exception and an impression.
        CallbackRunnable(TaskHolder(AdSession(collector)), Pair(0, first), data, 2).run()
        val error = IOException("gone")
        CallbackRunnable(TaskHolder(AdSession(InterstitialPresenter().apply { listeners += sink })), Pair(0, AdInfo2("c")), error, 5).run()
        val impression = ImpressionListener(1)
        // The banner listener forwards its load argument to the sink under code 7.
        CallbackRunnable(ImageLoader(AdInfo2("c"), 0, null), banner.BannerListener { _, _, load -> sink.onEvent(7, load) }, impression, 8).run()
        // Only the data halves are compared, in call order; the codes are not checked.
        assertEquals(listOf(data, error, impression), received.map { it.second })
    }

    @Test
    fun retrofitResultsAreDeliveredOnTheCallbackExecutor() {
        val delivered = mutableListOf<String>()
        val callback = object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) { delivered += "response ${response.body()}" }
            override fun onFailure(call: Call<Any?>, t: Throwable) { delivered += "failure ${t.message}" }
        }
        // The fake answers synchronously, so each result is in delivered before the next line
        // runs.
        HttpCallRecord(direct, FakeCall(Response.success("ok"))).enqueue(callback)
        // A canceled call is reported as a failure with the message Canceled, even though the fake
        // holds a success.
        HttpCallRecord(direct, FakeCall(Response.success("late")).apply { canceled = true }).enqueue(callback)
        // A null result makes the fake fail with IOException offline.
        HttpCallRecord(direct, FakeCall(null)).enqueue(callback)
        assertEquals(listOf("response ok", "failure Canceled", "failure offline"), delivered)
    }

    @Test
    fun deferredLoadCancelsTheOlderLoadAndRunsTheNewest() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ready = 0
        val controller = AdViewController().apply {
            // With deferred set, loads wait for the main looper.
            deferred = true
            stateCallback = object : AdStateCallback { override fun onAdReady() { ready++ }; override fun onAdFailed() {} }
        }
        CallbackRunnable(controller, context, "first", 12).run()
        // The second deferred load replaces the first, which is never loaded.
        CallbackRunnable(controller, context, "second", 12).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("second"), controller.loaded)
        // Both runs still report ready, so the count is 2 although only one load ran.
        assertEquals(2, ready)
        controller.deferred = false
        // Without deferral the load happens during run, before any idle.
        CallbackRunnable(controller, context, "now", 12).run()
        assertEquals(listOf("second", "now"), controller.loaded)
    }

    @Test
    fun sdkCallbacksReachTheirTargets() {
        val view = android.widget.FrameLayout(Robolectric.buildActivity(Activity::class.java).get())
        val asset = T7_2()
        // Each case checks the third argument that the target recorded against the value passed
        // in.
        CallbackRunnable(N7(), asset, view).run()
        assertSame(view, N7.lastCall[2])
        CallbackRunnable(ek(), Activity(), "placement", 27).run()
        assertEquals("placement", ek.lastCall[2])
        val init = InitListener {}
        CallbackRunnable(InitRequest(), view.context, init, 99).run()
        assertSame(init, ri.lastCall[2])
    }

    /**
     * Answers enqueue on the calling thread with the given response, or with an IOException when
     * there is none. clone returns itself, so a cancel is seen by every copy.
     */
    private class FakeCall(private val result: Response<Any?>?) : Call<Any?> {
        var canceled = false
        override fun enqueue(callback: Callback<Any?>) =
            if (result != null) callback.onResponse(this, result) else callback.onFailure(this, IOException("offline"))
        override fun execute(): Response<Any?> = result!!
        override fun isExecuted() = true
        override fun cancel() { canceled = true }
        override fun isCanceled() = canceled
        override fun clone(): Call<Any?> = this
        override fun request(): Request = Request.Builder().url("http://127.0.0.1/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }
}
