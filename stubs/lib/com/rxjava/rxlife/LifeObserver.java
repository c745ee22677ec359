// Stand-in for RxLife (not served by any registry): an Observer bound to a LifeScope.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class LifeObserver<T> extends LifeObserverBase implements Observer<T> {
    private final Observer<? super T> downstream;

    LifeObserver(Observer<? super T> downstream, LifeScope scope) {
        super(scope);
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (start(d)) downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) downstream.onNext(t);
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
