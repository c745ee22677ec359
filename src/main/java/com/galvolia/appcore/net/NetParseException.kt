package com.galvolia.appcore.net

import okhttp3.Response

import rxhttp.wrapper.exception.ParseException

/**
 * 功能：平台接口数据请求异常
 */
class NetParseException(
    code: String,
    message: String? = "",
    response: Response,
    /**
     * 请求返回的原始json数据
     */
    var dataValue: String? = ""
) : ParseException(code, message, response)
