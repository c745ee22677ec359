// Stand-in for RxLife (not served by any registry): common part of the observers that bind a subscription to a LifeScope.
package com.rxjava.rxlife;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

abstract class LifeObserverBase extends AtomicReference<Disposable> implements Disposable {
    final LifeScope scope;

    LifeObserverBase(LifeScope scope) {
        this.scope = scope;
    }

    /** Takes the upstream once and registers this with the scope. */
    final boolean start(Disposable d) {
        if (!DisposableHelper.setOnce(this, d)) return false;
        scope.onScopeStart(this);
        return true;
    }

    /** Marks this terminated; false when it was already disposed. */
    final boolean end() {
        if (isDisposed()) return false;
        lazySet(DisposableHelper.DISPOSED);
        scope.onScopeEnd();
        return true;
    }

    @Override
    public void dispose() {
        if (DisposableHelper.dispose(this)) scope.onScopeEnd();
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
