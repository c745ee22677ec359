/*
 * Parses each response body as a BaseResponse envelope around T: a status other than 200 becomes a
 * thrown NetParseException, while a 200 records the server-minus-local clock offset and returns
 * the inner data.
 */
package com.galvolia.appcore.net

import com.blankj.utilcode.util.GsonUtils
import com.galvolia.appcore.utils.MMKVUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

/**
 * 功能描述: 通用返回值解析
 */
@Parser(name = "Response")
open class ResponseParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data: BaseResponse<T> = Converter.convertTo(response, BaseResponse::class, *types)
        val t = data.data
        if (data.status != 200) {// 判断数据是否正确,错误则抛出异常,让调用者捕获
            val dataJson = if (t != null) {
                GsonUtils.toJson(t)
            } else {
                ""
            }
            // Status becomes the code and cn the message; non-null data travels along serialised
            // as JSON so callers can read error details.
            throw NetParseException(data.status.toString(), data.cn, response, dataJson)
        }
        // 记录服务器时间与本地时间的差值
        MMKVUtils.serviceTimeDiff = data.timestamps - System.currentTimeMillis()
        return t
    }
}
