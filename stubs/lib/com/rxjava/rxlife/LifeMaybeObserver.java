// Stand-in for RxLife (not served by any registry): a MaybeObserver bound to a LifeScope.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class LifeMaybeObserver<T> extends LifeObserverBase implements MaybeObserver<T> {
    private final MaybeObserver<? super T> downstream;

    LifeMaybeObserver(MaybeObserver<? super T> downstream, LifeScope scope) {
        super(scope);
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (start(d)) downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(T t) {
        if (end()) downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (end()) downstream.onError(e);
        else RxJavaPlugins.onError(e);
    }

    @Override
    public void onComplete() {
        if (end()) downstream.onComplete();
    }
}
