/*
 * Gives view models shared ways to launch coroutine work that report loading and failures to the
 * screen through the events in defUI. Each handler runs a suspending block and posts any thrown
 * error to handErrorEvent. It shows or dismisses a loading dialog only when showLoading is true.
 * The refresh variant also signals refreshFinish, and the blocking variant returns its Job.
 */
package com.galvolia.jianyoutongregulatory.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.galvolia.appcore.net.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Created on first access, so the events exist before any handler posts to them; subclasses
     * may supply their own UIChange.
     */
    open val defUI: UIChange by lazy { UIChange() }

    /**
     * 自动通过Dialog去使一些参数进行Post
     */
    open fun handleData(showLoading: Boolean = false, block: suspend CoroutineScope.() -> Unit) {
        // The lambdas are, in order, the work, the error handler, a start step that shows the
        // dialog and a final step that dismisses it.
        this.rxLifeScope.launch(
            { block() },{
                defUI.handErrorEvent.postValue(it)
                if(showLoading) defUI.dismissDialog.call()
            },{
                if(showLoading) defUI.showDialog.call()
            },{
                if(showLoading) defUI.dismissDialog.call()
            }
        )
    }

    /**
     * 自动通过Dialog去使一些参数进行Post
     */
    open fun handleData(showLoading: Boolean = false, block: suspend CoroutineScope.() -> Unit, error : (Throwable) -> Unit = {}) {
        this.rxLifeScope.launch(
            { block() },{
                defUI.handErrorEvent.postValue(it)
                if(showLoading) defUI.dismissDialog.call()
                // The caller's handler runs after the shared error event has been posted.
                error(it)
            },{
                if(showLoading) defUI.showDialog.call()
            },{
                if(showLoading) defUI.dismissDialog.call()
            }
        )
    }

    /**
     * 简化涉及刷新操作的
     */
    open fun handleRefreshData(block: suspend CoroutineScope.() -> Unit, page: Int, showLoading: Boolean = false) {
        this.rxLifeScope.launch(
            { block() },{
                defUI.handErrorEvent.postValue(it)
                // Only the first page drives the dialog and refreshFinish; a failing page 2 only
                // posts its error, leaving the refresh indicator alone.
                if(page == 1) {
                    // The Void value carries nothing; posting null serves only as the signal to
                    // stop refreshing.
                    defUI.refreshFinish.postValue(null)
                    if(showLoading) defUI.dismissDialog.call()
                }
            },{
                if(page == 1) if(showLoading) defUI.showDialog.call()
            },{
                if(page == 1) {
                    defUI.refreshFinish.postValue(null)
                    if(showLoading) defUI.dismissDialog.call()
                }
            }
        )
    }

        /**
         * 自动通过Dialog去使一些参数进行Post
         */
        open fun handleDataBlocking(showLoading: Boolean = false, block: suspend () -> Unit, error : (Throwable) -> Unit = {}): Job =
            viewModelScope.launch(
                Dispatchers.Main.immediate) {
                // Main.immediate lets the dialog show without waiting for a dispatch when the call
                // is already on the main thread. coroutineScope waits for every child launched
                // inside block, so the dialog closes only after all of them end, and a failure in
                // any child lands in the catch.
                try {
                    coroutineScope{
                        if(showLoading) defUI.showDialog.call()
                        block()
                    }
                    if(showLoading) defUI.dismissDialog.call()
                } catch (e: Throwable) {
                    defUI.handErrorEvent.postValue(e)
                    if(showLoading) defUI.dismissDialog.call()
                    error(e)
                }
            }



    /**
     * Holds the event streams the screen observes; each one is built lazily on first use.
     */
    inner class UIChange() {
        //界面加载等待框
        val showDialog by lazy{SingleLiveEvent<String>()}
        val dismissDialog by lazy{SingleLiveEvent<Void>()}
        //刷新就收起刷新
        val refreshFinish by lazy{MutableLiveData<Void>()}
        //占用UI空间的异常产生的流
        val handErrorEvent by lazy{SingleLiveEvent<Any>()}
    }

}
