/*
 * Holds one message as nullable strings; each field defaults to empty rather than null.
 */
package com.galvolia.jianyoutongregulatory.bean

data class MessageDetailBean(
    var createTime: String ? ="",
    var id: String? ="",
    var sender: String? ="",
    var title: String? ="",
    var content: String? ="",
    var type: String? ="",
)
