package com.galvolia.jianyoutongregulatory.dao

import org.litepal.crud.LitePalSupport

/**
 * 用户本地缓存
 */
data class UserDao(
        var userId: String = "",
        var token: String = "",
        var username: String = "",
        var nickname: String = "",
        var head: String = "",
        var phone: String = "",
        var email: String = "",
        var workspace: String = "",
        var address: String = ""
) : LitePalSupport()
