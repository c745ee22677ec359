package com.galvolia.appcore.net

/**
 * 功能描述：分页返回
 */
data class BasePageResponse<T> (
    val hasMore: Boolean,
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val totalRecord: Int,
    val visitorToday: Int,
    val records: List<T>
)
