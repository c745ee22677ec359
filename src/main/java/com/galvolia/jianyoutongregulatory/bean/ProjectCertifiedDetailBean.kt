package com.galvolia.jianyoutongregulatory.bean

//项目认证详情对象
data class ProjectCertifiedDetailBean(
    var address: String? = "",
    var area: String? = "",
    var areaCode: String? = "",
    var authStatus: String? = "",
    var capital: String? = "",
    var city: String? = "",
    var cityCode: String? = "",
    var completeStatus: String? = "",//完工验收状态
    var completionTime: String? = "",
    var createBy: String? = "",
    var createTime: String? = "",
    var examineStatus: String? = "",//审验状态
    var id: String? = "",
    var investigateStatus: String? = "",
    var lat: String? = "",
    var lng: String? = "",
    var name: String? = "",
    var parentCompanyName: String? = "",
    var parentId: String? = "",
    var parentName: String? = "",
    var province: String? = "",
    var provinceCode: String? = "",
    var role: String? = "",//项目更组织成员职位
    var schedule: Int? = 0,//工程进度
    var status: String? = "",
    var street: String? = "",
    var streetCode: String? = "",
    var topId: String? = "",
    var updateBy: String? = "",
    var updateTime: String? = "",
    var workspace: String? = ""
)
