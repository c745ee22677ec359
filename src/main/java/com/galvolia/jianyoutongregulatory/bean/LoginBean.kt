/*
 * Carries an account's profile and session values as a plain data class; all 25 properties are
 * mutable nullable Strings.
 */
package com.galvolia.jianyoutongregulatory.bean

/**
 * Empty-string defaults mean a no-argument instance holds no nulls, though any field can later be
 * set to null.
 */
data class LoginBean(
    var address: String? = "",
    var area: String? = "",
    var areaCode: String? = "",
    var city: String? = "",
    var cityCode: String? = "",
    var email: String? = "",
    var head: String? = "",
    var id: String? = "",
    var loginDate: String? = "",
    var loginIp: String? = "",
    var look: String? = "",
    var nickname: String? = "",
    var password: String? = "",
    var phone: String? = "",
    var province: String? = "",
    var provinceCode: String? = "",
    var roleId: String? = "",
    var sex: String? = "",
    var status: String? = "",
    var street: String? = "",
    var streetCode: String? = "",
    var token: String? = "",
    var type: String? = "",
    var username: String? = "",
    var workspace: String? = "",
)
