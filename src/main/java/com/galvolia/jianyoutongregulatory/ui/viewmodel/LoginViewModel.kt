/*
 * Wraps the login-related HTTP calls: each method builds an RxHttp request, parses the response
 * with a ResponseParser subclass, and awaits it inside a suspending block given to the base
 * class's handleData. The parsed value then goes to the caller's callback. Every request retries
 * up to two more times, 1000 ms apart, but only when the failure is a ConnectException. The
 * methods share no state and can be called in any order.
 */
package com.galvolia.jianyoutongregulatory.ui.viewmodel

import com.galvolia.appcore.net.APIUrl
import com.galvolia.appcore.net.ResponseParser
import com.galvolia.jianyoutongregulatory.base.BaseViewModel
import com.galvolia.jianyoutongregulatory.bean.LoginBean
import com.galvolia.jianyoutongregulatory.bean.SmsCodeBean
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import java.net.ConnectException

open class LoginViewModel : BaseViewModel() {

    /*
    * 获取验证码
    * */
    fun getSmsCode(params: HashMap<String, Any>, callBack: (Any?) -> Unit = { }) {
        // The caller gets the parsed response as Any?, so it must check its type itself.
        handleData(false, {
            val result = params.run {
                RxHttp.get(APIUrl.URL_GET_SMS_CODE).addAll(this)
                    .toParser(object : ResponseParser<Any>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            }
            callBack.invoke(result)
        }, {
            // A failure is rethrown as IllegalStateException built only from the original's
            // toString, so the original exception is not attached as its cause.
            throw IllegalStateException(it.toString())
        })
    }

    /*
   * 加载图形验证码
   * */
    fun getSmsCodeImg(callBack: (SmsCodeBean) -> Unit = { }) {
        // This is the only call that passes no arguments, so it uses handleData's defaults for
        // both the flag and error handling.
        handleData() {
            val codeBean = RxHttp.get(APIUrl.URL_GET_SMS_CODE_IMG)
                .toParser(object : ResponseParser<SmsCodeBean>() {})
                .retry(2, 1000) { it is ConnectException }.await()
            callBack.invoke(codeBean)
        }
    }


    /**
     * 账户密码登录
     *
     * */
    fun loginByPassword(
        params: HashMap<String, Any>,
        callBack: (LoginBean) -> Unit = { },
        error: (Throwable) -> Unit
    ) {
        handleData(true, {
            val loginBean = params.run {
                // postJson sends the params map as a JSON body, while the other calls send theirs
                // as query parameters.
                RxHttp.postJson(APIUrl.URL_POST_LOGIN_BY_PWD).addAll(this)
                    .toParser(object : ResponseParser<LoginBean>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            }
            callBack.invoke(loginBean)
        }, error)
    }

    /*
    * 退出接口
    * */
    fun logout(callBack: (Any?) -> Unit = { }, error: () -> Unit) {
        // The error callback takes no argument, so the throwable from a failed logout is dropped
        // here.
        handleData(true, {
            val result = RxHttp.get(APIUrl.URL_GET_LOGOUT)
                .toParser(object : ResponseParser<Any>() {})
                .retry(2, 1000) { it is ConnectException }.await()
            callBack.invoke(result)
        }, { error.invoke() })
    }

    /*
    * 修改密码接口
    * */
    fun updatePassword(params: HashMap<String, Any>, callBack: (Any?) -> Unit = { }) {
        handleData(true, {
                val result = params.run {
                // The password fields go as query parameters of a GET, and with no error handler
                // passed, failures fall to handleData's default.
                RxHttp.get(APIUrl.URL_GET_UPDATE_PASSWORD).addAll(this)
                    .toParser(object : ResponseParser<Any>() {})
                    .retry(2, 1000) { it is ConnectException }.await()
            }
            callBack.invoke(result)
        })
    }


}
