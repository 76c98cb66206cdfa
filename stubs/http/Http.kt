// Stand-ins for Retrofit's callback-executor call (ExecutorCallbackCall, package-private in Retrofit); Callback and Response are Retrofit's own.
package http

import adapter.dispatch.CallbackRunnable
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import task.TaskHolder

typealias HttpCallback = Callback<Any?>
typealias HttpResponseHolder = Response<Any?>

class HttpCallRecord(@JvmField val callbackExecutor: Executor, @JvmField val call: Call<Any?>) : Call<Any?> {
    override fun enqueue(callback: Callback<Any?>) {
        val holder = TaskHolder(this)
        call.enqueue(object : Callback<Any?> {
            // Retrofit's ExecutorCallbackCall reports a response to a cancelled call as onFailure
            // on the executor, but this stub makes no such check here.
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) =
                callbackExecutor.execute(CallbackRunnable(holder, callback, response, 9))

            override fun onFailure(call: Call<Any?>, t: Throwable) =
                callbackExecutor.execute(CallbackRunnable(holder, callback, t, 10))
        })
    }

    override fun execute(): Response<Any?> = call.execute()
    override fun isExecuted(): Boolean = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled(): Boolean = call.isCanceled
    override fun clone(): Call<Any?> = HttpCallRecord(callbackExecutor, call.clone())
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}
