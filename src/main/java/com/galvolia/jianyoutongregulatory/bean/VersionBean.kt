/*
 * Describes an app update, with nullable strings defaulting to empty and force defaulting to
 * false.
 */
package com.galvolia.jianyoutongregulatory.bean

import java.io.Serializable

data class VersionBean (
    // 更新说明
    var explain:String? = "",
    // 是否强制更新
    var force:Boolean = false,
    // 版本号
    var version:String? = "",
    // 下载链接
    var url:String? = "",
) :Serializable
