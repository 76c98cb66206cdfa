/*
 * Opens an HTTP connection to url with the default GET method, reads the body line by line to the
 * end and discards the collected text; invoke builds a fresh task and runs its body at once on the
 * calling thread.
 */
package app.ui

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import tasks.SuspendingTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Requests [url] and reads the whole response body; the text itself is not used. */
class UrlFetchCoroutine(@JvmField val url: String, completion: Continuation<Any?>) : SuspendingTask(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = UrlFetchCoroutine(url, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as UrlFetchCoroutine).invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val url = URL(url)
        // The cast holds only for http or https URLs. inputStream throws IOException when the
        // server answers with an error status.
        val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
        val reader = BufferedReader(InputStreamReader(conn.inputStream))
        val buffer = StringBuffer()
        reader.use {
            while (true) {
                val line = reader.readLine() ?: break
                buffer.append(line)
            }
        }
        return Unit
    }
}
