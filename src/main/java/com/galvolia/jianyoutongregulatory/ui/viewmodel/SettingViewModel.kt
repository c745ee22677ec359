/*
 * Fetches app update information with a GET request and passes the parsed VersionBean to a
 * callback, running inside BaseViewModel's handleData block.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.net.ResponseParser
import com.galvolia.jianyoutongregulatory.base.BaseViewModel
import com.galvolia.jianyoutongregulatory.bean.VersionBean
import java.net.ConnectException
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

open class SettingViewModel : LoginViewModel() {

    fun updateApp(callBack: (VersionBean?) -> Unit = {}) {
        handleData {
            // Retries at most twice, 1000 ms apart, and only when the failure is a
            // ConnectException.
            val versionBean =
                RxHttp.get(APIUrl.URL_GET_UPDATE_APP).toParser(object : ResponseParser<VersionBean>() {})
                    .retry(2L, 1000L) { it is ConnectException }.await()
            callBack(versionBean)
        }
    }

}
