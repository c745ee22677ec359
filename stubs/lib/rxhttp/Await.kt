// Stand-in for RxHttp (not served by any registry): the coroutine API — toParser/toResponse/
// toDownload give an IAwait whose await() runs the request off the main thread; retry repeats it.
package rxhttp

import android.net.Uri
import com.galvolia.appcore.net.ResponseParser
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.param.RxHttp

/**
 * Only retry is offered here; the library's IAwait also has operators such as timeout, map and
 * onErrorReturnItem.
 */
interface IAwait<T> {
    suspend fun await(): T
}

/** On failure, waits period ms (wall time, off the main thread) and tries again, at most times more, while test accepts the error. */
fun <T> IAwait<T>.retry(
    times: Long = Long.MAX_VALUE,
    period: Long = 0,
    test: suspend (Throwable) -> Boolean = { true }
): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Throwable) {
                if (e is CancellationException || left-- <= 0 || !test(e)) throw e
                withContext(Dispatchers.IO) { delay(period) }
            }
        }
    }
}

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = execute { parser.onParse(it) }
}

/** Parses with the app's @Parser(name = "Response") class, ResponseParser. */
inline fun <reified T> RxHttp.toResponse(): IAwait<T> = toParser(object : ResponseParser<T>() {})

/**
 * Writes the body to the Uri the factory gives and returns it; progress gets each new percent,
 * off the main thread. append continues the factory's earlier partial file with a Range request.
 */
fun RxHttp.toDownload(
    factory: UriFactory,
    append: Boolean = false,
    progress: suspend (Progress) -> Unit = {}
): IAwait<Uri> = object : IAwait<Uri> {
    override suspend fun await(): Uri {
        val old = if (append) factory.query() else null
        val offset = old?.let { length(factory, it) } ?: 0L
        return execute({ if (offset > 0) it.header("Range", "bytes=$offset-") }) { response ->
            val resumed = offset > 0 && response.code == 206
            val uri = if (resumed) old!! else factory.insert(response)
            val body = response.body!!
            var done = if (resumed) offset else 0L
            val total = if (body.contentLength() < 0) -1L else done + body.contentLength()
            var last = -1
            open(factory, uri, resumed).use { out ->
                body.byteStream().use { input ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else -1
                        if (percent != last && percent >= 0) {
                            last = percent
                            progress(Progress(percent))
                        }
                        currentCoroutineContext().ensureActive()
                    }
                }
            }
            uri
        }
    }
}

private fun length(factory: UriFactory, uri: Uri): Long =
    if (uri.scheme == "file") File(uri.path!!).length()
    else factory.context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L

private fun open(factory: UriFactory, uri: Uri, append: Boolean): OutputStream =
    if (uri.scheme == "file") FileOutputStream(File(uri.path!!), append)
    else factory.context.contentResolver.openOutputStream(uri, if (append) "wa" else "wt")!!
