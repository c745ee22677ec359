// Stand-in for RxHttp (not served by any registry): a response that arrived but could not be
// turned into the expected value (response); errorCode is the server's code, message its text.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

open class ParseException(
    val errorCode: String,
    message: String?,
    response: Response
) : IOException(message)
