/*
 * Pairs a required content string with Int fields res and id, which both default to 0.
 */
package com.galvolia.jianyoutongregulatory.bean

data class ItemBean(
    var res: Int = 0,
    var content: String,
    var id: Int = 0,
)
