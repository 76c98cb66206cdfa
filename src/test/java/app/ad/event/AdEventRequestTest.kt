/*
 * Robolectric tests that send AdEventRequest and UrlEventRequest through a single-thread executor
 * to a local server, then wait for the request that each event type should produce. Each test gets
 * a new server, executor and ad, and the server is closed after each test.
 */
package app.ad.event

import app.ads.BeaconServer
import context.EventContext
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.superawesome.lib.samodelspace.saad.SAAd
import tv.superawesome.lib.samodelspace.saad.SACreativeFormat

@RunWith(RobolectricTestRunner::class)
class AdEventRequestTest {
    private val server = BeaconServer()
    private val executor = Executors.newSingleThreadExecutor()
    private val session = EventContext(RuntimeEnvironment.getApplication())
    private val ad = SAAd().apply { h = 5; f = 6; t.b = 8; t.e = SACreativeFormat.image; r = "req"; w = "rtb" }

    @After
    fun stop() = server.close()

    /**
     * type picks the event; by default the shared ad is sent.
     */
    private fun send(type: Int, on: SAAd? = ad) = AdEventRequest(on, session, executor, type).send()

    @Test
    fun eachEventGoesToItsPathWithItsFields() {
        send(1)
        server.await("/v2/click?placement=5&bundle=skywave.draw.food&creative=8&line_item=6&ct=")
        // The same type 1 sent for a video creative goes to video/click instead of click.
        send(1, SAAd().apply { t.e = SACreativeFormat.video })
        server.await("/v2/video/click?")
        send(2)
        // Type 2 is an impression and carries no_image=true.
        assertTrue(server.await("/v2/impression?").contains("no_image=true"))
        send(0)
        // Type 0 is a viewTime event with value 5 in its JSON body.
        assertTrue(server.await("/v2/event?type=viewTime").contains("\"type\":\"viewTime\",\"value\":5"))
        send(4)
        assertTrue(server.await("parentalGateFail").contains("sdkVersion=android_1.0.0"))
        send(9)
        val viewable = server.await("viewable_impression")
        assertTrue(viewable, viewable.contains("adRequestId=req&openRtbPartnerId=rtb"))
    }

    @Test
    fun badEventsStillSendAndAUrlEventGoesToItsOwnUrl() {
        AdEventRequest(null, session, executor, 1).send()
        // A null ad still sends a request, to the bare path with an empty query.
        assertTrue(server.await("/v2?").endsWith("?"))
        send(3, SAAd().apply { t = null })
        // With t set to null, the event request has no query at all.
        assertEquals("/v2/event?", server.await("/v2/event?"))

        UrlEventRequest(server.baseUrl + "/third/party?x=1", executor).send()
        // The URL event goes to the given URL as it is; /v2 appears only because baseUrl includes
        // it.
        server.await("/v2/third/party?x=1")
    }
}
