/*
 * Holds one mutable nullable Int, imgResId, which defaults to 0 rather than null.
 */
package com.galvolia.jianyoutongregulatory.bean

data class GuideBean(
    var imgResId: Int? = 0
)
