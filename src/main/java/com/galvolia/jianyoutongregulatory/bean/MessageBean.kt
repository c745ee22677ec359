/*
 * Holds one message; its Strings default to empty but accept null, while isRead is non-null and
 * starts false.
 */
package com.galvolia.jianyoutongregulatory.bean

data class MessageBean(
    var createTime: String? = "",
    var content: String? = "",
    var id: String? = "",
    var sender: String? = "",
    var status: String? = "",
    var title: String? = "",
    var type: String? = "",
    var isRead: Boolean = false
)
