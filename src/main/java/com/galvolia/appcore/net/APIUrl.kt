package com.galvolia.appcore.net

import rxhttp.wrapper.annotation.DefaultDomain

/**
 * 功能描述: 接口地址
 */
object APIUrl {

    /**
     * Bugly App ID
     */
    const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

    /**
     * 接口地址
     */
    @JvmField
    @DefaultDomain
    var BASE_URL = "https://api.backend.example/"

    /**
     * 是否打印日志
     */
    const val OPEN_LOG = false

    /**
     * 是否打Service启动兜底类
     */
    const val OPEN_SERVICE = false

    /**
     * 获取-系统-短信验证码图片
     */
    const val URL_GET_SMS_CODE_IMG = "module-system/code"
    /**
     * 获取-系统-验证码
     */
    const val URL_GET_SMS_CODE = "module-system/user/sendEmail"

    /**
     * App 检测更新
     */
    const val URL_GET_UPDATE_APP = "module-system/jg/version"

    /**
     * 广告页面
     */
    const val URL_GET_BANNER_LIST = "module-system/banner/list/app"

    /**
     * 通过验证码修改密码
     */
    const val URL_GET_UPDATE_PASSWORD = "module-system/user/checkEmailCode"
    /**
     * 登录-密码登录
     */
    const val URL_POST_LOGIN_BY_PWD = "module-system/app/login"

    /**
     * 环保长--获取工资发放条件
     */
    const val URL_GET_PAYROLL_DATA = "module-user/user/salary/appGrantCondition"

    /**
     * 环保长--获取考勤数据
     */
    const val URL_GET_ATTENDANCE_DATA = "module-user/attendance/info"

    /**
     * 排污员--获取项目信息
     */
    const val URL_GET_PROJECT_DATA = "module-project/project/app/info"

    /**
     * 排污员--获取认证列表
     */
    const val URL_GET_PROJECT_CERTIFIED_LIST = "module-project/project/regAuthList"

    /**
     * 排污员--认证管理
     */
    const val URL_PUT_PROJECT_CERTIFIED = "module-project/project/regAuth"

    /**
     * 排污员--项目信息
     */
    const val URL_GET_PROJECT_CERTIFIED_INFO = "module-project/project/info"

    /**
     * 排污员--检查记录
     */
    const val URL_GET_PROJECT_INSPECTION_LIST = "module-project/project/regList"

    /**
     * 排污员--检查记录 处理接口
     */
    const val URL_PUT_DEAL_INSPECTION= "module-project/project/investigate"

    /**
     * 排污员--查询文件地址
     */
    const val URL_GET_PROJECT_FILES = "module-oss/oss/file"

    /**
     * 排污员--查询信访件
     */
    const val URL_GET_PROJECT_COMPLAINT_LIST = "module-user/cms/userComplaint/regList"
    /**
     * 排污员--处理信访件
     */
    const val URL_PUT_DEAL_COMPLAINT = "module-user/cms/userComplaint/handle"

    /**
     * 排污员--申请记录
     */
    const val URL_GET_COMPLAINT_DATA= "module-user/userComplaint/appComplaintNum"

    /**
     * 考勤数据七天记录
     */
    const val URL_GET_ATTENDANCE_SEVEN_DATA = "module-user/attendance/work"

    /**
     * 获取消息列表
     */
    const val URL_GET_MESSAGE_LIST = "module-system/message/user/list"

    /**
     * 获取消息详情
     */
    const val URL_GET_MESSAGE_DETAIL = "module-system/message/user/info"

    /**
     * 退出登錄
     */
    const val URL_GET_LOGOUT = "module-system/logout"

    /**
     * 發送消息
     */
    const val URL_POST_SEND_MESSAGE = "module-system/message/send"
}
