/*
 * Holds complaint counts and percentages as mutable strings; each defaults to "0" when not
 * supplied.
 */
package com.galvolia.jianyoutongregulatory.bean

data class ComplaintDataBean(
    var allComplaintNum: String = "0",
    var complaintNum: String = "0",
    var alreadyComplaintNum: String = "0",
    var complaintPercent: String = "0",
    var alreadyPercent: String = "0",
)
