// Stand-in for RxLife-Coroutine (not served by any registry): RxLifeScope and the rxLifeScope
// extensions on ViewModel, LifecycleOwner and View; coroutines run on Dispatchers.Main and are
// cancelled when the owner ends (ViewModel cleared, lifecycle destroyed, view detached).
package androidx.lifecycle

import android.view.View
import java.io.Closeable
import java.util.WeakHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RxLifeScope internal constructor() : Closeable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(block, null)

    /** onStart runs first, then block; a failure goes to onError; onFinally runs last in every case. */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Job = scope.launch {
        try {
            coroutineScope {
                onStart?.invoke()
                block()
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                try {
                    onError?.invoke(e) ?: e.printStackTrace()
                } catch (e2: Throwable) {
                    e2.printStackTrace()
                }
            }
        } finally {
            onFinally?.invoke()
        }
    }

    override fun close() = scope.cancel()
}

private const val VIEW_MODEL_KEY = "androidx.lifecycle.RxLifeScope"
private val ownerScopes = WeakHashMap<Any, RxLifeScope>()

val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag(VIEW_MODEL_KEY) ?: setTagIfAbsent(VIEW_MODEL_KEY, RxLifeScope())

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = synchronized(ownerScopes) {
        ownerScopes.getOrPut(lifecycle) {
            RxLifeScope().also { scope ->
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) scope.close()
                else lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            scope.close()
                        }
                    }
                })
            }
        }
    }

val View.rxLifeScope: RxLifeScope
    get() = synchronized(ownerScopes) {
        ownerScopes.getOrPut(this) {
            RxLifeScope().also { scope ->
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        synchronized(ownerScopes) { ownerScopes.remove(v) }
                        scope.close()
                    }
                })
            }
        }
    }
