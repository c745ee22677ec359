/*
 * Requests the banner list for a site, sent as a GET query parameter, and hands the parsed list to
 * a callback inside BaseViewModel's handleData block.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.net.ResponseParser
import com.galvolia.jianyoutongregulatory.base.BaseViewModel
import com.galvolia.jianyoutongregulatory.bean.BannerBean
import java.net.ConnectException
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WorkViewModel : BaseViewModel() {


    /**
     * site defaults to "0" and callBack to a no-op. The request retries at most twice, one second
     * apart, and only on ConnectException.
     */
    fun getBannerList(site: String = "0", callBack: (List<BannerBean>?) -> Unit = {}) {
        handleData {
            val bannerList =
                RxHttp.get(APIUrl.URL_GET_BANNER_LIST).add("site", site)
                    .toParser(object : ResponseParser<List<BannerBean>>() {})
                    .retry(2L, 1000L) { it is ConnectException }.await()
            callBack(bannerList)
        }
    }
}
