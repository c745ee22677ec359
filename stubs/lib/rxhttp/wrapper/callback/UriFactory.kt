// Stand-in for RxHttp (not served by any registry): says where a download is written.
package rxhttp.wrapper.callback

import android.content.Context
import android.net.Uri
import okhttp3.Response

abstract class UriFactory(@JvmField val context: Context) {
    /** The Uri the downloaded body is written to. */
    abstract fun insert(response: Response): Uri

    /** The Uri of an earlier partial download, to append to; null when there is none. */
    open fun query(): Uri? = null
}
