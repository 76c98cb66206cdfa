// Stand-in for the recommendation server: answers "apps" by package and language from a JSON data file, records "views".
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** [data]: {"package": {"language": ["recommended package", ...]}}. */
class RecommendedServer(data: String) {
    private val lists = Gson().fromJson(data, JsonObject::class.java)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The packages whose row of recommended apps was reported seen, in order. */
    val views = CopyOnWriteArrayList<String>()

    /** The requests for apps, as "package/language". */
    val requests = CopyOnWriteArrayList<String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/recommended/"

    init {
        server.createContext("/recommended/apps") { exchange -> apps(exchange) }
        server.createContext("/recommended/views") { exchange -> view(exchange) }
    }

    fun start(): RecommendedServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun apps(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery)
        val packageName = query["package"]
        val language = query["lang"]
        if (exchange.requestMethod != "GET" || packageName == null || language == null) return answer(exchange, 400, null)
        requests.add("$packageName/$language")
        val apps = lists.getAsJsonObject(packageName)?.getAsJsonArray(language)
        answer(exchange, 200, JsonObject().apply { add("apps", apps ?: com.google.gson.JsonArray()) }.toString())
    }

    private fun view(exchange: HttpExchange) {
        val packageName = form(exchange.requestBody.readBytes().decodeToString())["package"]
        if (exchange.requestMethod != "POST" || packageName == null) return answer(exchange, 400, null)
        views.add(packageName)
        answer(exchange, 204, null)
    }

    private fun form(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun answer(exchange: HttpExchange, status: Int, json: String?) {
        val body = json?.toByteArray() ?: ByteArray(0)
        if (json != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
