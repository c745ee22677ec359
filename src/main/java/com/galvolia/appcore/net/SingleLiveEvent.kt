/*
 * Delivers each value set through setValue at most once: a shared pending flag is raised on set
 * and cleared by the first wrapped observer to see it, so other observers and replays after
 * resubscription get nothing.
 */
package com.galvolia.appcore.net

import android.util.Log

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 功能描述：每次设置的值只通知一次的 LiveData
 */
class SingleLiveEvent<T : Any> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(
                "SingleLiveEvent",
                "Multiple observers registered but only one will be notified of changes."
            )
        }
        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // Raised before super.setValue dispatches, so the wrapper's compareAndSet finds it true.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // A null value still counts as one event.
        value = null
    }
}
