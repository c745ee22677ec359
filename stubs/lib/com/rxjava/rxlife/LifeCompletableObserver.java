// Stand-in for RxLife (not served by any registry): a CompletableObserver bound to a LifeScope.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class LifeCompletableObserver extends LifeObserverBase implements CompletableObserver {
    private final CompletableObserver downstream;

    LifeCompletableObserver(CompletableObserver downstream, LifeScope scope) {
        super(scope);
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (start(d)) downstream.onSubscribe(this);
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
