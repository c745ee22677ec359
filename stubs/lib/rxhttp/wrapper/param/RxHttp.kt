// Stand-in for the class RxHttp's annotation processor generates (rxhttp.wrapper.param.RxHttp):
// builds a request (query parameters, JSON body or an object body) and runs it on the OkHttpClient
// given to RxHttpPlugins.init. Relative URLs are resolved against the current value of the
// @DefaultDomain field, APIUrl.BASE_URL, when the request is made.
package rxhttp.wrapper.param

import com.galvolia.appcore.net.APIUrl
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.toParser
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.io.IOException

class RxHttp private constructor(private val method: String, private val url: String, private val jsonBody: Boolean) {
    private val params = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()
    private var body: Any? = null

    fun add(key: String, value: Any?): RxHttp = apply { params[key] = value }

    fun addAll(map: Map<String, *>): RxHttp = apply { params.putAll(map) }

    fun addHeader(key: String, value: String): RxHttp = apply { headers.add(key, value) }

    fun setBody(value: Any): RxHttp = apply { body = value }

    private fun buildRequest(configure: (Request.Builder) -> Unit): Request {
        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url
        else APIUrl.BASE_URL.trimEnd('/') + "/" + url.trimStart('/')
        val builder = Request.Builder().headers(headers.build())
        if (jsonBody) {
            val json = RxHttpPlugins.gson.toJson(body ?: params)
            builder.url(fullUrl).method(method, json.toRequestBody("application/json; charset=utf-8".toMediaType()))
        } else {
            val httpUrl = fullUrl.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v?.toString()) }
            builder.url(httpUrl.build()).method(method, null)
        }
        configure(builder)
        return builder.build()
    }

    /** Runs the request without blocking the caller; a non-2xx answer throws HttpStatusCodeException. */
    suspend fun <T> execute(configure: (Request.Builder) -> Unit = {}, parse: suspend (Response) -> T): T {
        // The library's execute() blocks the calling thread and returns the Response; this one
        // suspends, hands the response to parse on Dispatchers.IO and closes it afterwards.
        val request = buildRequest(configure)
        val call = RxHttpPlugins.okClient.newCall(request)
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) =
                    if (cont.isActive) cont.resume(response) else response.close()
            })
        }
        RxHttpPlugins.log("${request.method} ${request.url} -> ${response.code}")
        return withContext(Dispatchers.IO) {
            response.use {
                if (!it.isSuccessful) throw HttpStatusCodeException(it)
                parse(it)
            }
        }
    }

    companion object {
        private fun format(url: String, args: Array<out Any?>) = if (args.isEmpty()) url else String.format(url, *args)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttp("GET", format(url, formatArgs), false)

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = RxHttp("POST", format(url, formatArgs), true)

        @JvmStatic
        fun putJson(url: String, vararg formatArgs: Any?) = RxHttp("PUT", format(url, formatArgs), true)

        @JvmStatic
        fun putBody(url: String, vararg formatArgs: Any?) = RxHttp("PUT", format(url, formatArgs), true)
    }
}

/** The toResponse extension generated from @Parser(name = "Response"), as also offered in package rxhttp. */
inline fun <reified T> RxHttp.toResponse() = toParser(object : com.galvolia.appcore.net.ResponseParser<T>() {})
