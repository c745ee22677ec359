// Stand-in for RxHttp (not served by any registry): holds the OkHttpClient every request uses
// and the debug-log switch.
package rxhttp

import android.util.Log
import com.google.gson.Gson
import okhttp3.OkHttpClient

object RxHttpPlugins {
    internal val gson = Gson()
    internal var okClient: OkHttpClient = OkHttpClient()
        private set
    private var debug = false
    private var segmentPrint = false

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /** debug logs each request and its answer; segmentPrint splits long log lines. */
    fun setDebug(debug: Boolean, segmentPrint: Boolean = false): RxHttpPlugins {
        this.debug = debug
        this.segmentPrint = segmentPrint
        return this
    }

    /**
     * Only the method, URL and status code reach this log, where the library also prints headers
     * and bodies.
     */
    internal fun log(msg: String) {
        if (!debug) return
        if (segmentPrint) msg.chunked(3000).forEach { Log.d("RxHttp", it) } else Log.d("RxHttp", msg)
    }
}
