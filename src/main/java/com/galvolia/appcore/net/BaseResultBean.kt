package com.galvolia.appcore.net

/**
 * 基础返回值
 */
data class BaseResultBean(
    var status: Int,
    var cn: String,
    var en: String,
    var data: Any?
)
