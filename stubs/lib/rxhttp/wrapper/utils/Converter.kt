// Stand-in for RxHttp (not served by any registry): converts a response body with Gson.
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins

object Converter {
    /** Parses the body as rawType, parameterized by types when given (e.g. BaseResponse<T>). */
    @JvmStatic
    @Throws(IOException::class)
    fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R {
        val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
        // A plain Gson is always used here; the library uses the converter set on RxHttpPlugins,
        // which is Gson by default.
        return RxHttpPlugins.gson.fromJson(response.body!!.string(), type)
    }
}
