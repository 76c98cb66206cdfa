/*
 * An HttpServer on the loopback that records the decoded path and query of every request. Until it
 * is closed, it points a system property at itself. Tests read requests directly or poll them with
 * await.
 */
package app.ads

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** The SuperAwesome server stand-in on the loopback: records each request and answers 200 with [body]. */
class BeaconServer(private val body: ByteArray = ByteArray(0), private val status: Int = 200) : AutoCloseable {
    /**
     * Port 0 lets the system pick a free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The server's handler thread adds entries while the test thread reads them, hence a
     * copy-on-write list.
     */
    val requests = CopyOnWriteArrayList<String>()
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/v2"
    /**
     * Read before init overwrites it, so close can restore it.
     */
    private val previousBaseUrl = System.getProperty("superawesome.baseUrl")

    init {
        // A request with no query still ends in ?, which is why the tests expect paths such as
        // /v2/event?.
        server.createContext("/") { exchange ->
            requests += URLDecoder.decode(exchange.requestURI.rawPath + "?" + (exchange.requestURI.rawQuery ?: ""), "UTF-8")
            // -1 tells HttpServer that there is no response body.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.write(body)
            exchange.close()
        }
        server.start()
        System.setProperty("superawesome.baseUrl", baseUrl)
    }

    /** Waits up to two seconds for a request whose path and query contain [part]. */
    fun await(part: String): String {
        val end = System.currentTimeMillis() + 2000
        while (System.currentTimeMillis() < end) {
            requests.firstOrNull { part in it }?.let { return it }
            Thread.sleep(10)
        }
        // After two seconds the error lists every recorded request.
        throw AssertionError("no request with $part in $requests")
    }

    override fun close() {
        server.stop(0)
        // The property is cleared when there was none before, otherwise the earlier value is put
        // back.
        if (previousBaseUrl == null) System.clearProperty("superawesome.baseUrl")
        else System.setProperty("superawesome.baseUrl", previousBaseUrl)
    }
}
