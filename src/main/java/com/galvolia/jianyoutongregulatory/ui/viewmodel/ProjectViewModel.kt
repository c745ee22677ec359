/*
 * Loads paged project lists and sends project updates over HTTP with RxHttp, running each request
 * through the BaseViewModel helpers. The three list loaders pass their page number to
 * handleRefreshData and post each parsed page into a lazily created LiveData for observers. The
 * other calls go through handleData and hand the parsed response to a caller-supplied callBack,
 * sending failures to the error lambda. Every request retries up to twice, 1000 ms apart, and only
 * when the failure is a ConnectException.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvolia.appcore.net.APIUrl
import com.galvolia.jianyoutongregulatory.base.BaseViewModel
import com.galvolia.jianyoutongregulatory.bean.BasePageBean
import com.galvolia.jianyoutongregulatory.bean.ProjectCertifiedBean
import com.galvolia.jianyoutongregulatory.bean.ProjectCertifiedDetailBean
import com.galvolia.jianyoutongregulatory.bean.ProjectComplaintBean
import com.galvolia.jianyoutongregulatory.bean.ProjectDocumentBean
import com.galvolia.jianyoutongregulatory.bean.ProjectInspectionBean
import java.net.ConnectException
import java.util.HashMap
import rxhttp.retry
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class ProjectViewModel : BaseViewModel() {

    /**
     * Each LiveData is created on first access, and postValue lets the request block publish from
     * a background thread.
     */
    val projectCertifiedListData by lazy {
        MutableLiveData<BasePageBean<ProjectCertifiedBean>>()
    }

    val projectComplaintListData by lazy {
        MutableLiveData<BasePageBean<ProjectComplaintBean>>()
    }

    val projectInspectionListData by lazy {
        MutableLiveData<BasePageBean<ProjectInspectionBean>>()
    }

    /**
     * Asks for a fixed page size of 10, so page 3 sends page=3 and size=10; the same page value
     * also goes to handleRefreshData.
     */
    fun getProjectCertifiedList(page: Int) {
        handleRefreshData({
            projectCertifiedListData.postValue(
                RxHttp.get(APIUrl.URL_GET_PROJECT_CERTIFIED_LIST)
                    .add("page", page)
                    .add("size", 10)
                    .toResponse<BasePageBean<ProjectCertifiedBean>>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, page)
    }

    /**
     * Works like getProjectCertifiedList against the complaint list endpoint, posting into
     * projectComplaintListData.
     */
    fun getProjectComplaintList(page: Int) {
        handleRefreshData({
            projectComplaintListData.postValue(
                RxHttp.get(APIUrl.URL_GET_PROJECT_COMPLAINT_LIST)
                    .add("page", page)
                    .add("size", 10)
                    .toResponse<BasePageBean<ProjectComplaintBean>>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, page)
    }

    /**
     * Works like getProjectCertifiedList against the inspection list endpoint, posting into
     * projectInspectionListData.
     */
    fun getProjectInspectionList(page: Int) {
        handleRefreshData({
            projectInspectionListData.postValue(
                RxHttp.get(APIUrl.URL_GET_PROJECT_INSPECTION_LIST)
                    .add("page", page)
                    .add("size", 10)
                    .toResponse<BasePageBean<ProjectInspectionBean>>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, page)
    }

    /**
     * Sends the whole detail bean as the PUT body and passes the response, parsed as Any, to
     * callBack; all three PUT calls pass true as handleData's first argument, while the two GET
     * calls pass false.
     */
    fun projectAuth(params: ProjectCertifiedDetailBean, callBack: (Any?) -> Unit = {}, error: (Throwable) -> Unit) {
        handleData(true, {
            callBack(
                RxHttp.putBody(APIUrl.URL_PUT_PROJECT_CERTIFIED)
                    .setBody(params)
                    .toResponse<Any>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, {
            error(it)
        })
    }

    /**
     * Unlike projectAuth, this adds each map entry as a field of a JSON body through putJson
     * instead of sending a bean.
     */
    fun dealComplaint(params: HashMap<String, Any>, callBack: (Any?) -> Unit = {}, error: (Throwable) -> Unit) {
        handleData(true, {
            callBack(
                RxHttp.putJson(APIUrl.URL_PUT_DEAL_COMPLAINT)
                    .addAll(params)
                    .toResponse<Any>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, {
            error(it)
        })
    }

    /**
     * Takes the same detail bean type as projectAuth but sends it to the inspection endpoint.
     */
    fun projectInspection(params: ProjectCertifiedDetailBean, callBack: (Any?) -> Unit = {}, error: (Throwable) -> Unit) {
        handleData(true, {
            callBack(
                RxHttp.putBody(APIUrl.URL_PUT_DEAL_INSPECTION)
                    .setBody(params)
                    .toResponse<Any>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, {
            error(it)
        })
    }

    /**
     * The map entries become query parameters, and callBack receives the parsed document list.
     */
    fun getProjectFiles(params: HashMap<String, Any>, callBack: (List<ProjectDocumentBean>) -> Unit = {}, error: (Throwable) -> Unit) {
        handleData(false, {
            callBack(
                RxHttp.get(APIUrl.URL_GET_PROJECT_FILES)
                    .addAll(params)
                    .toResponse<List<ProjectDocumentBean>>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, {
            error(it)
        })
    }

    /**
     * Sends the id as the single query parameter and passes the parsed detail bean to callBack.
     */
    fun getProjectCertifiedInfo(id: String, callBack: (ProjectCertifiedDetailBean) -> Unit = {}, error: (Throwable) -> Unit) {
        handleData(false, {
            callBack(
                RxHttp.get(APIUrl.URL_GET_PROJECT_CERTIFIED_INFO)
                    .add("id", id)
                    .toResponse<ProjectCertifiedDetailBean>()
                    .retry(2, 1000) { e -> e is ConnectException }
                    .await()
            )
        }, {
            error(it)
        })
    }
}
