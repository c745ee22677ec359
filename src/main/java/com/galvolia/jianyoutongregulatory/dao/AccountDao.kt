/*
 * Keeps a saved login as a LitePal row, and LitePalSupport supplies its save and delete calls.
 */
package com.galvolia.jianyoutongregulatory.dao

import org.litepal.crud.LitePalSupport

data class AccountDao (
    // 账号/手机号
    var account:String = "",
    // 密码
    var password:String = "",
    // 是否默认的账号
    var isDefault:Boolean? = false,

):LitePalSupport()
