/*
 * Stores one server setting as a LitePal row, where host, port and isHttps together describe the
 * endpoint.
 */
package com.galvolia.jianyoutongregulatory.dao

import org.litepal.crud.LitePalSupport

data class ServiceDao (
    // 服务名称
    var serviceName:String? = "",
    //  是否默认的服务
    var isDefault:Boolean? = false,
    // 是否https
    var isHttps:Boolean? = false,
    // 服务器ip地址
    var host:String? = "",
    // 服务器端口
    var port:String? = "",
):LitePalSupport()
