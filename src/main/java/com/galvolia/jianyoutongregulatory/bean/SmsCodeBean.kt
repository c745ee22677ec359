/*
 * Pairs a verification code image with its key, both defaulting to empty.
 */
package com.galvolia.jianyoutongregulatory.bean

data class SmsCodeBean (
    //验证码图片
    var image:String = "",
    //验证码Id
    var key:String = "",
)
