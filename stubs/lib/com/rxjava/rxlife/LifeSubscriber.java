// Stand-in for RxLife (not served by any registry): a FlowableSubscriber bound to a LifeScope.
package com.rxjava.rxlife;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

final class LifeSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    private final Subscriber<? super T> downstream;
    private final LifeScope scope;

    LifeSubscriber(Subscriber<? super T> downstream, LifeScope scope) {
        this.downstream = downstream;
        this.scope = scope;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (!SubscriptionHelper.setOnce(this, s)) return;
        scope.onScopeStart(this);
        downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (end()) downstream.onError(t);
        else RxJavaPlugins.onError(t);
    }

    @Override
    public void onComplete() {
        if (end()) downstream.onComplete();
    }

    private boolean end() {
        if (isDisposed()) return false;
        lazySet(SubscriptionHelper.CANCELLED);
        scope.onScopeEnd();
        return true;
    }

    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        if (SubscriptionHelper.cancel(this)) scope.onScopeEnd();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
