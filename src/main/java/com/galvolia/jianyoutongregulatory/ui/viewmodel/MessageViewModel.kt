/*
 * Fetches message details and paged message lists, and sends messages over HTTP. Each request runs
 * inside BaseViewModel's handleData or handleRefreshData. Each request is retried up to two more
 * times, one second apart, but only when it fails with a ConnectException. Detail and send results
 * go back through caller callbacks, while list pages are posted to messageListData for observers.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvolia.appcore.net.APIUrl
import com.galvolia.jianyoutongregulatory.base.BaseViewModel
import com.galvolia.jianyoutongregulatory.bean.BasePageBean
import com.galvolia.jianyoutongregulatory.bean.MessageBean
import com.galvolia.jianyoutongregulatory.bean.MessageDetailBean
import rxhttp.retry
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp
import java.net.ConnectException

class MessageViewModel : BaseViewModel() {

    /**
     * Created on first access and updated with postValue, so it can be set from off the main
     * thread.
     */
    val messageListData: MutableLiveData<BasePageBean<MessageBean>> by lazy { MutableLiveData() }

    fun getMessageDetail(id: String, callBack: (MessageDetailBean) -> Unit = {}) {
        handleData(false, block = {
            RxHttp.get(APIUrl.URL_GET_MESSAGE_DETAIL)
                .add("id", id)
                .toResponse<MessageDetailBean>()
                .retry(2, 1000) { it is ConnectException }
                .await().run {
                    callBack(this)
                }
        })
    }


    fun getMessageList(page: Int) {
        // The page number is also passed to handleRefreshData, and every request asks for 10
        // items.
        handleRefreshData({
            RxHttp.get(APIUrl.URL_GET_MESSAGE_LIST)
                .add("page", page)
                .add("size", 10)
                .toResponse<BasePageBean<MessageBean>>()
                .retry(2, 1000) { it is ConnectException }
                .await().run {
                    messageListData.postValue(this)
                }
        }, page)
    }


    fun sendMessage(
        params: HashMap<String, Any>,
        callBack: (Any?) -> Unit = {},
        error: (Throwable) -> Unit
    ) {
        // The params map is sent as a JSON body, and the caller's error callback is handed to
        // handleData as its error handler.
        handleData(true, block = {
            RxHttp.postJson(APIUrl.URL_POST_SEND_MESSAGE)
                .addAll(params)
                .toResponse<Any>()
                .retry(2, 1000) { it is ConnectException }
                .await().run {
                    callBack(this)
                }
        }, error = { error(it) })
    }

}
