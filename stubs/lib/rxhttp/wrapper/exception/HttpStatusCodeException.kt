// Stand-in for RxHttp (not served by any registry): thrown for a non-2xx HTTP answer; result is
// the response body text.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) : IOException(response.message) {
    val statusCode: Int = response.code
    val result: String = response.body?.string() ?: ""
}
