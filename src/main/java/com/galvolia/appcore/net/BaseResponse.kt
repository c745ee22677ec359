package com.galvolia.appcore.net

/**
 * 基础返回值
 */
class BaseResponse<T>(
    var status: Int,
    var cn: String,
    var en: String,
    var data: T,
    var timestamps:Long
)
