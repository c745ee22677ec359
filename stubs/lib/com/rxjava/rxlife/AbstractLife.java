// Stand-in for RxLife (not served by any registry): base of ObservableLife, FlowableLife, MaybeLife, CompletableLife.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AbstractLife<T> {
    protected final LifeScope scope;
    protected final boolean onMain;

    protected AbstractLife(LifeScope scope, boolean onMain) {
        this.scope = scope;
        this.onMain = onMain;
    }

    public abstract Disposable subscribe();

    public abstract void subscribeActual(T observer);

    public final <E extends T> E subscribeWith(E observer) {
        subscribeActual(observer);
        return observer;
    }
}
