/*
 * Wraps a Flowable together with a LifeScope and subscribes to it through a chain that optionally
 * moves signals to the Android main thread and always detaches on termination. The subscribe
 * overloads fill in missing callbacks with defaults and funnel into subscribeWithCallbacks, which
 * builds a LambdaSubscriber and passes it to subscribeActual. That method runs the RxJavaPlugins
 * subscribe hook and then subscribeLife, which wraps the resulting subscriber in a LifeSubscriber
 * bound to the scope.
 */
package com.rxjava.rxlife;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public class FlowableLife<T> extends AbstractLife<FlowableSubscriber<? super T>> {

    private final Flowable<T> upstream;

    /**
     * Package-private, so instances are created only from within com.rxjava.rxlife.
     */
    FlowableLife(Flowable<T> upStream, LifeScope scope, boolean onMain) {
        super(scope, onMain);
        this.upstream = upStream;
    }

    private void subscribeLife(Subscriber<? super T> subscriber) {
        Flowable<T> upstream = this.upstream;
        if (onMain) {
            // Reassigns only the local copy and leaves the upstream field unchanged, so every
            // subscription builds its own chain from the same source.
            upstream = this.upstream.observeOn(AndroidSchedulers.mainThread());
        }
        // onTerminateDetach is applied after the optional main-thread step, and always, whatever onMain is.
        upstream.onTerminateDetach().subscribe(new LifeSubscriber<>(subscriber, scope));
    }

    @Override
    public final Disposable subscribe() {
        // RequestMax makes the subscriber request Long.MAX_VALUE once subscribed. An onSubscribe
        // that requested nothing would get no items. Functions.ON_ERROR_MISSING fills the onError slot.
        return subscribeWithCallbacks(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    public final Disposable subscribeOnNext(Consumer<? super T> onNext) {
        return subscribeWithCallbacks(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    /**
     * Completion is ignored through Functions.EMPTY_ACTION and the subscriber requests without
     * bound. A Flowable of 1, 2, 3 therefore delivers each item to onNext and then nothing on
     * completion.
     */
    public final Disposable subscribeOnNextError(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribeWithCallbacks(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    public final Disposable subscribeOnNextErrorComplete(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribeWithCallbacks(onNext, onError, onComplete, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    public final Disposable subscribeWithCallbacks(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                                   Action onComplete, Consumer<? super Subscription> onSubscribe) {
        Utils.requireNonNull(onNext, "onNext is null");
        Utils.requireNonNull(onError, "onError is null");
        Utils.requireNonNull(onComplete, "onComplete is null");
        Utils.requireNonNull(onSubscribe, "onSubscribe is null");

        // The LambdaSubscriber is also the Disposable handed back, and disposing it cancels its
        // subscription.
        LambdaSubscriber<T> s = new LambdaSubscriber<>(onNext, onError, onComplete, onSubscribe);

        subscribeActual(s);

        return s;
    }

    @Override
    public final void subscribeActual(FlowableSubscriber<? super T> s) {
        Utils.requireNonNull(s, "s is null");

        try {
            // The hook may return a different subscriber. Whichever it returns is what gets
            // wrapped and subscribed, while the caller still holds the original LambdaSubscriber.
            Subscriber<? super T> subscriber = RxJavaPlugins.onSubscribe(upstream, s);

            Utils.requireNonNull(subscriber, "The RxJavaPlugins.onSubscribe hook returned a null FlowableSubscriber. Please check the handler provided to RxJavaPlugins.setOnFlowableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

            subscribeLife(subscriber);
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown as is, so it bypasses RxJavaPlugins.onError and
            // the wrapping below.
            throw e;
        } catch (Throwable e) {
            // Other failures are reported to Exceptions.throwIfFatal and RxJavaPlugins.onError, then rethrown
            // as a NullPointerException that carries the original as its cause.
            Exceptions.throwIfFatal(e);
            // Reported before throwing, so the plugin error handler sees the failure even if the
            // caller swallows the exception.
            RxJavaPlugins.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
