package com.galvolia.jianyoutongregulatory.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class IntentEvent(
        var type: String,
) : LiveEvent {


    /**
     * Receivers match an event by comparing its type field with these strings, so each string must
     * stay unique and equal to what senders pass. Changing one silently stops that refresh.
     */
    enum class Type(var type: String) {
        //主界面
        MAIN_MESSAGE("main_message"),
        MAIN_STATS("main_stats"),
        MAIN_MINE("main_mine"),
        MAIN_STATS_PROJECT_REFRESH("main_stats_project_refresh"),//通知主界面 数据统计 刷新 年/季/月 监督
        MAIN_STATS_ATTENDANCE_REFRESH("main_stats_attendance_refresh"),//通知主界面 数据统计 刷新 年/季/月 考勤
        MAIN_STATS_COMPLAINT_REFRESH("main_stats_complaint_refresh"),//通知主界面 数据统计 刷新 年/季/月 信访

        //二级界面
        ACTIVITY_CERTIFIED_PROJECTS_REFRESH("activity_certified_projects_refresh"),//通知认证项目刷新
        ACTIVITY_COMPLAINT_PROJECTS_REFRESH("activity_complaint_projects_refresh"),//通知投诉举报刷新
        ACTIVITY_INSPECTION_PROJECTS_REFRESH("activity_inspection_projects_refresh"),//通知督查反馈刷新
        ACTIVITY_MESSAGE_REFRESH("activity_message_refresh"),//通知消息刷新
    }
}
