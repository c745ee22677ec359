/*
 * Generic paging wrapper: records holds one page of T alongside the page counters.
 */
package com.galvolia.jianyoutongregulatory.bean

/**
 * No field has a default, so every value must be supplied.
 */
data class BasePageBean<T>(
    var countId: Any?,
    /*** 当前页*/
    var current: Int,
    var maxLimit: Any?,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    /*** 总页数*/
    var pages: Int,
    /*** 数据*/
    var records: List<T>,
    var searchCount: Boolean,
    /*** 每页条数*/
    var size: Int,
    /*** 总条数*/
    var total: Int,
)
