/*
 * Holds project summary counts as non-null Strings defaulting to "0", so an unset count reads "0"
 * rather than null.
 */
package com.galvolia.jianyoutongregulatory.bean

data class ProjectDataBean(
    var authNum: String = "0",
    var examineIngNum: String = "0",
    var examineNum: String  = "0",
    var noExamineNum: String  = "0",
    var projectNum: String  = "0",
    var peopleNum: String = "0"
)
