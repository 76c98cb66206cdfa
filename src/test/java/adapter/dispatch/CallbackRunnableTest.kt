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
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.N7
import com.inmobi.media.T7_2
import com.ironsource.ek
import com.ironsource.ri
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.velvovik.adapters.inmobi.f_2
import http.HttpCallRecord
import items.AdViewHolder
import java.io.IOException
import java.util.concurrent.Executor
import loader.ImageLoader
import okhttp3.Request
import okio.Timeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    private val direct = Executor { it.run() }

    private fun download(server: BeaconServer, activity: Activity): MutableList<String?> {
        val results = mutableListOf<String?>()
        ImageLoader.download(activity, server.baseUrl + "/video.mp4", "ad-video.mp4", 2000, direct) { ok, key, file -> results += "$ok $key $file" }
        return results
    }

    @Test
    fun downloadGoesIntoAppStorageAndIsRemembered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BeaconServer(ByteArray(10000) { it.toByte() }).use { server ->
            val url = server.baseUrl + "/video.mp4"
            assertEquals(listOf("true $url ad-video.mp4"), download(server, activity))
            assertEquals(10000, activity.openFileInput("ad-video.mp4").readBytes().size)
            assertEquals("ad-video.mp4", activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getString(url, null))
        }
        BeaconServer(status = 404).use { server -> assertEquals(emptyList<String?>(), download(server, activity)) }
        val closed = BeaconServer().apply { close() }
        assertEquals(listOf("false null null"), download(closed, activity))
    }

    @Test
    fun queueUpdatesAndMediaSourceEventsReachTheAnalyticsListeners() {
        val received = mutableListOf<Pair<Int, Any?>>()
        val sink = AnalyticsSink { code, data -> received += Pair(code, data) }
        val collector = AdBidController().apply { listeners += sink; adContext = AdStateHolder { "timeline" } }
        val first = MediaKey("a")
        CallbackRunnable(AdPresenter(collector), AdViewHolder().add(first).add(MediaKey("b")), first, 1).run()
        assertSame(first, collector.requestHolder.currentItem)
        assertEquals("timeline", collector.requestHolder.timeline)

        val data = ResponseCallback(2)
        CallbackRunnable(TaskHolder(AdSession(collector)), Pair(0, first), data, 2).run()
        assertEquals(listOf(Pair<Int, Any?>(1004, data)), received)

        val media3 = InterstitialPresenter().apply { listeners += sink }
        val error = IOException("gone")
        CallbackRunnable(TaskHolder(AdSession(media3)), Pair(0, AdInfo2("c")), error, 5).run()
        CallbackRunnable(ImageLoader(AdInfo2("c"), 0, null), sink.let { s -> banner.BannerListener { _, _, load -> s.onEvent(7, load) } }, ImpressionListener(1), 8).run()
        assertEquals(listOf(1024, 7), received.drop(1).map { it.first })
        assertSame(error, received[1].second)
    }

    @Test
    fun retrofitResultsAreDeliveredOnTheCallbackExecutor() {
        val delivered = mutableListOf<String>()
        val callback = object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) { delivered += "response ${response.body()}" }
            override fun onFailure(call: Call<Any?>, t: Throwable) { delivered += "failure ${t.message}" }
        }
        HttpCallRecord(direct, FakeCall(Response.success("ok"))).enqueue(callback)
        HttpCallRecord(direct, FakeCall(Response.success("late")).apply { canceled = true }).enqueue(callback)
        HttpCallRecord(direct, FakeCall(null)).enqueue(callback)
        assertEquals(listOf("response ok", "failure Canceled", "failure offline"), delivered)
    }

    @Test
    fun deferredLoadCancelsTheOlderLoadAndRunsTheNewest() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ready = 0
        val controller = AdViewController().apply {
            deferred = true
            stateCallback = object : AdStateCallback { override fun onAdReady() { ready++ }; override fun onAdFailed() {} }
        }
        CallbackRunnable(controller, context, "first", 12).run()
        CallbackRunnable(controller, context, "second", 12).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("second"), controller.loaded)
        assertEquals(2, ready)
        controller.deferred = false
        CallbackRunnable(controller, context, "now", 12).run()
        assertEquals(listOf("second", "now"), controller.loaded)
    }

    @Test
    fun sdkCallbacksReachTheirTargets() {
        val manager = com.velvovik.internal.mediation.MediationManager(Robolectric.buildActivity(Activity::class.java).get().applicationContext, "test", emptySet(), com.velvovik.mediation.AdConfig2("{}"))
        val bid = f_2("im1", 2, manager)
        CallbackRunnable(bid, AdMetaInfo(1.5, JSONObject()), InMobiAdRequestStatus("ok"), 13).run()
        assertEquals("InMobi", bid.networkName)
        assertEquals(1.5, bid.bidResponse!!.price, 0.0)
        val failed = f_2("im2", 2, manager)
        CallbackRunnable(failed, null, InMobiAdRequestStatus(null), 13).run()
        assertNull(failed.bidResponse)

        val view = android.widget.FrameLayout(Robolectric.buildActivity(Activity::class.java).get())
        val asset = T7_2()
        CallbackRunnable(N7(), asset, view).run()
        assertSame(view, N7.lastCall[2])
        CallbackRunnable(ek(), Activity(), "placement", 27).run()
        assertEquals("placement", ek.lastCall[2])
        val init = InitListener {}
        CallbackRunnable(InitRequest(), view.context, init, 99).run()
        assertSame(init, ri.lastCall[2])
    }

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
