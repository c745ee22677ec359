/*
 * Loads statistics for the regulator dashboard. Each method sends a GET request, parses the
 * response into its bean type and hands the result to a callback the caller supplies. Every
 * request runs inside BaseViewModel's handleData with the same retry policy, and the methods share
 * no state, so they can be called in any order.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.net.ResponseParser
import com.galvolia.jianyoutongregulatory.base.BaseViewModel
import com.galvolia.jianyoutongregulatory.bean.AttendanceDataBean
import com.galvolia.jianyoutongregulatory.bean.ClassDataBean
import com.galvolia.jianyoutongregulatory.bean.ComplaintDataBean
import com.galvolia.jianyoutongregulatory.bean.PayrollDataBean
import com.galvolia.jianyoutongregulatory.bean.ProjectDataBean
import java.net.ConnectException
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class StatsViewModel : BaseViewModel() {

    /**
     * 考勤统计信息
     */
    fun getAttendanceData(callBack: (AttendanceDataBean) -> Unit = {}) {
        handleData {
            // The anonymous ResponseParser subclass keeps the generic type at runtime so the body
            // can be parsed. retry(2, 1000) repeats only on ConnectException, so a refused
            // connection gets up to three attempts about one second apart, while parse or server
            // errors fail at once.
            val attendanceData =
                RxHttp.get(APIUrl.URL_GET_ATTENDANCE_DATA)
                    .toParser(object : ResponseParser<AttendanceDataBean>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            // This runs only after await returns successfully. No error handler is passed, so
            // failures are left to handleData's own handling.
            callBack(attendanceData)
        }
    }

    /**
     * 各班近七日工作时长
     */
    fun getAttendanceSevenData(
        callBack: (List<ClassDataBean>) -> Unit = {},
        error: (Throwable) -> Unit
    ) {
        // The request works as above, but a thrown failure, including the last ConnectException
        // after retries, goes to the caller's error lambda instead of callBack.
        handleData(block = {
            val classDataList =
                RxHttp.get(APIUrl.URL_GET_ATTENDANCE_SEVEN_DATA)
                    .toParser(object : ResponseParser<List<ClassDataBean>>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            callBack(classDataList)
        }, error = { error(it) })
    }

    /**
     * 监管端投诉统计
     */
    fun getComplaintData(callBack: (ComplaintDataBean) -> Unit = {}, error: (Throwable) -> Unit) {
        handleData(block = {
            val complaintData =
                RxHttp.get(APIUrl.URL_GET_COMPLAINT_DATA)
                    .toParser(object : ResponseParser<ComplaintDataBean>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            callBack(complaintData)
        }, error = { error(it) })
    }

    /**
     * 工资单发放情况统计
     */
    fun getPayrollData(callBack: (PayrollDataBean) -> Unit = {}) {
        // As in getAttendanceData, failures here reach only handleData's default handling.
        handleData {
            val payrollData =
                RxHttp.get(APIUrl.URL_GET_PAYROLL_DATA)
                    .toParser(object : ResponseParser<PayrollDataBean>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            callBack(payrollData)
        }
    }


    /**
     * 监管首页项目信息
     */
    fun getProjectData(
        callBack: (ProjectDataBean) -> Unit = {},
        error: (Throwable) -> Unit
    ) {
        handleData(block = {
            val projectData =
                RxHttp.get(APIUrl.URL_GET_PROJECT_DATA)
                    .toParser(object : ResponseParser<ProjectDataBean>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            callBack(projectData)
        }, error = { error(it) })
    }

}
