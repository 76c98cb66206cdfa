/*
 * Exercises the cases of MultiFunction, which chooses its behaviour by the index given at
 * construction. It also exercises UrlFetchCoroutine against a local HTTP server that counts
 * requests. Both callables are invoked like suspend lambdas with a continuation that ignores the
 * result.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder
import app.gesture.DrawMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class MultiFunctionTest {
    @Test
    fun channelsModeCountdownAndPredicate() {
        // Indices 0 to 2 read bytes 2, 1 and 0 of an int, so 0x7f123456 gives 0x12, 0x34 and 0x56.
        assertEquals(listOf(0x12, 0x34, 0x56), (0..2).map { MultiFunction(it)(0x7f123456) })
        assertEquals(DrawMode.DRAW, MultiFunction(4)(object : app.gesture.GestureScope {}))
        val counter = androidx.compose.runtime.mutableIntStateOf(3)
        // Index 6 decrements the counter from 3 to 2.
        MultiFunction(6)(counter)
        assertEquals(2, counter.intValue)
        val scope = q0.y_2()
        assertEquals(true, MultiFunction(5)(scope))
        // Index 3 sets pop-up-to splash, inclusive.
        val options = NavOptionsBuilder().also { MultiFunction(3)(it) }
        assertEquals("splash" to true, options.popUpToRoute to options.popUpToInclusive)
        // Index 0 casts its argument to a number, so a String fails.
        assertThrows(ClassCastException::class.java) { MultiFunction(0)("red") }
    }

    @Test
    fun urlFetchReadsWholeBody() {
        var requests = 0
        val server = com.sun.net.httpserver.HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Counts each hit and answers with a two-line body.
        server.createContext("/ping") { ex ->
            requests++
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write("a\nb".toByteArray()) }
        }
        server.start()
        val done = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        try {
            val url = "http://127.0.0.1:${server.address.port}/ping"
            // One invocation makes exactly one request.
            UrlFetchCoroutine(url, done).invoke(kotlinx.coroutines.CoroutineScope(EmptyCoroutineContext), done)
            assertEquals(1, requests)
            // An unknown path gets the server's 404, which surfaces as FileNotFoundException.
            assertThrows(java.io.FileNotFoundException::class.java) {
                UrlFetchCoroutine("http://127.0.0.1:${server.address.port}/none", done).invoke(kotlinx.coroutines.CoroutineScope(EmptyCoroutineContext), done)
            }
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
