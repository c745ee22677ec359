/*
 * Holds one complaint against a project: who filed it, its enterprise and group, and how it was
 * resolved.
 */
package com.galvolia.jianyoutongregulatory.bean

import java.io.Serializable

/**
 * Every field is a nullable String that defaults to empty, so a no-argument instance can be built,
 * and Serializable lets instances go through Java object serialization.
 */
data class ProjectComplaintBean(
    var complaintContent: String? = "",
    var createBy: String? = "",
    var createByName: String? = "",
    var createTime: String? = "",
    var enterpriseId: String? = "",
    var enterpriseName: String? = "",
    var groupId: String? = "",
    var groupName: String? = "",
    var id: String? = "",
    var idCardNo: String? = "",
    var phoneNumber: String? = "",
    var projectId: String? = "",
    var projectName: String? = "",
    var resultContent: String? = "",
    var resultFrom: String? = "",
    var resultFromType: String? = "",
    var status: String? = "",
    var type: String? = "",
    var updateTime: String? = ""
) : Serializable
