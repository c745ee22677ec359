/*
 * Describes one banner entry: image path, title, target url, jump flag, site, sort order and
 * status.
 */
package com.galvolia.jianyoutongregulatory.bean

/**
 * Every field is a nullable string defaulting to empty, except jump, which defaults to "0".
 */
data class BannerBean(
    /**
     * 创建时间
     */
    var createTime: String? = "",
    /**
     * 唯一标识
     */
    var id: String? = "",
    /**
     * 图片路径
     */
    var img: String? = "",
    /**
     * 跳转标识
     */
    var jump: String? = "0",
    /**
     * 站点
     */
    var site: String? = "",
    /**
     * 排序
     */
    var sort: String? = "",
    /**
     * 状态
     */
    var status: String? = "",
    /**
     * 标题
     */
    var title: String? = "",
    /**
     * 修改时间
     */
    var updateTime: String? = "",
    /**
     * 路径
     */
    var url: String? = ""
)
