/*
 * Holds three attendance head counts (actual, confirmed, expected) as strings, each defaulting to
 * "0".
 */
package com.galvolia.jianyoutongregulatory.bean

data class AttendanceDataBean(
    /**
     * 实到人数
     */
    var actualNum: String = "0",
    /**
     * 确认人数
     */
    var confirmNum: String = "0",
    /**
     * 应到人数
     */
    var shouldNum: String = "0",
)
