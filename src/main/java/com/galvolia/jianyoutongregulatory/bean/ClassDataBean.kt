/*
 * Attendance for one date: join and absence counts default to "0" and the date to empty.
 */
package com.galvolia.jianyoutongregulatory.bean

data class ClassDataBean(
    /**
     * 参加人数
     */
    var joinNum: String = "0",
    /**
     * 日期
     */
    var localDate: String = "",
    /**
     * 缺席人数
     */
    var outNum: String = "0",

    )
