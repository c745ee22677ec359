package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Observable counterpart of the other Life classes. The caller's observer reaches upstream inside
 * a LifeObserver bound to the scope.
 */
public class ObservableLife<T> extends AbstractLife<Observer<? super T>> {
    private final Observable<T> upstream;

    ObservableLife(Observable<T> upStream, LifeScope scope, boolean onMain) {
        super(scope, onMain);
        this.upstream = upStream;
    }

    /**
     * observeOn with the main-thread scheduler is applied only when onMain is true. onTerminateDetach is always applied
     * before subscribing.
     */
    private void subscribeLife(Observer<? super T> observer) {
        Observable<T> upstream = this.upstream;
        if (onMain) {
            upstream = this.upstream.observeOn(AndroidSchedulers.mainThread());
        }
        upstream.onTerminateDetach().subscribe(new LifeObserver<>(observer, scope));
    }

    /**
     * Subscribes to the upstream Observable with default callbacks.
     *
     * <p>Use the {@link #subscribeWithCallbacks(Consumer, Consumer, Action, Consumer)}
     * method to pass your own callbacks.</p>
     *
     * @return the subscribed Disposable
     */
    @Override
    public final Disposable subscribe() {
        // Observable has no backpressure, so unlike FlowableLife the onSubscribe slot takes an
        // empty consumer rather than a request. Functions.ON_ERROR_MISSING fills the onError slot.
        return subscribeWithCallbacks(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Subscribes to the upstream Observable and provides a callback to handle the items it emits.
     *
     * @param onNext
     *             the {@code Consumer<T>} you have designed to accept emissions from the Observable
     * @return the subscribed {@link Disposable} instance
     */
    public final Disposable subscribeOnNext(Consumer<? super T> onNext) {
        return subscribeWithCallbacks(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Subscribes to the upstream Observable and provides callbacks to handle the items it emits and any error
     * notification it issues.
     *
     * @param onNext
     *             the {@code Consumer<T>} you have designed to accept emissions from the Observable
     * @param onError
     *             the {@code Consumer<Throwable>} you have designed to accept any error notification from the
     *             Observable
     * @return the subscribed {@link Disposable} instance
     */
    public final Disposable subscribeOnNextError(Consumer<? super T> onNext,
                                                 Consumer<? super Throwable> onError) {
        return subscribeWithCallbacks(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Subscribes to the upstream Observable and provides callbacks to handle the items it emits and any error or
     * completion notification it issues.
     *
     * @param onNext
     *             the {@code Consumer<T>} you have designed to accept emissions from the Observable
     * @param onError
     *             the {@code Consumer<Throwable>} you have designed to accept any error notification from the
     *             Observable
     * @param onComplete
     *             the {@code Action} you have designed to accept a completion notification from the
     *             Observable
     * @return the subscribed {@link Disposable} instance
     */
    public final Disposable subscribeOnNextErrorComplete(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                                         Action onComplete) {
        return subscribeWithCallbacks(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    /**
     * Subscribes to the upstream Observable and provides callbacks to handle the items it emits and any error or
     * completion notification it issues.
     *
     * @param onNext
     *             the {@code Consumer<T>} you have designed to accept emissions from the Observable
     * @param onError
     *             the {@code Consumer<Throwable>} you have designed to accept any error notification from the
     *             Observable
     * @param onComplete
     *             the {@code Action} you have designed to accept a completion notification from the
     *             Observable
     * @param onSubscribe
     *             the {@code Consumer} that will receive the upstream's Disposable
     * @return the subscribed {@link Disposable} instance
     */
    public final Disposable subscribeWithCallbacks(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                                   Action onComplete, Consumer<? super Disposable> onSubscribe) {
        // Checked in parameter order. With several null arguments, only the first one's message is
        // reported.
        Utils.requireNonNull(onNext, "onNext is null");
        Utils.requireNonNull(onError, "onError is null");
        Utils.requireNonNull(onComplete, "onComplete is null");
        Utils.requireNonNull(onSubscribe, "onSubscribe is null");

        // This LambdaObserver is the Disposable returned to the caller, so disposing it ends the
        // subscription it made.
        LambdaObserver<T> ls = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);

        subscribeActual(ls);

        return ls;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Utils.requireNonNull(observer, "observer is null");
        try {
            // The plugin hook may swap the observer. Only the swapped-in one is wrapped and
            // subscribed.
            observer = RxJavaPlugins.onSubscribe(upstream, observer);

            Utils.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null Observer. Please change the handler provided to RxJavaPlugins.setOnObservableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

            subscribeLife(observer);
        } catch (NullPointerException e) {
            // Lets the null-check messages above, and any NullPointerException from subscribing,
            // reach the caller as they are.
            throw e;
        } catch (Throwable e) {
            // Any other failure goes to Exceptions.throwIfFatal and RxJavaPlugins.onError first, then is
            // rethrown as a NullPointerException with the original as its cause.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
