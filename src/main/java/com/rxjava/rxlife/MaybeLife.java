package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Maybe counterpart of the other Life classes. The caller's observer reaches upstream inside a
 * LifeMaybeObserver bound to the scope.
 */
public class MaybeLife<T> extends AbstractLife<MaybeObserver<? super T>> {
    private final Maybe<T> upstream;

    MaybeLife(Maybe<T> upStream, LifeScope scope, boolean onMain) {
        super(scope, onMain);
        this.upstream = upStream;
    }

    /**
     * The main-thread step through observeOn is applied only when onMain is true. The onTerminateDetach step always
     * follows.
     */
    private void subscribeLife(MaybeObserver<? super T> observer) {
        Maybe<T> upstream = this.upstream;
        if (onMain) {
            upstream = this.upstream.observeOn(AndroidSchedulers.mainThread());
        }
        upstream.onTerminateDetach().subscribe(new LifeMaybeObserver<>(observer, scope));
    }

    @Override
    public final Disposable subscribe() {
        // Empty consumer and empty action drop success and completion. Functions.ON_ERROR_MISSING fills the
        // onError slot.
        return subscribeOnSuccessErrorComplete(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Subscribes to a Maybe and provides a callback to handle the item it emits.
     *
     * @param onSuccess the {@code Consumer<Object>} you have designed to receive emissions from the
     * Maybe
     * @return a {@link Disposable} reference with which the caller can stop receiving items
     */
    public final Disposable subscribeOnSuccess(Consumer<? super T> onSuccess) {
        return subscribeOnSuccessErrorComplete(onSuccess, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Subscribes to a Maybe and provides callbacks to handle the items it emits and any error
     * notification it issues.
     *
     * @param onSuccess the {@code Consumer<Object>} you have designed to accept the emission from the
     * Maybe
     * @param onError   the {@code Consumer<Throwable>} you have designed to receive any error
     *                  notification from the Maybe
     * @return a {@link Disposable} reference with which the caller can stop receiving items
     */
    public final Disposable subscribeOnSuccessError(Consumer<? super T> onSuccess,
                                                    Consumer<? super Throwable> onError) {
        return subscribeOnSuccessErrorComplete(onSuccess, onError, Functions.EMPTY_ACTION);
    }

    /**
     * Subscribes to a Maybe and provides callbacks to handle the items it emits and any error or
     * completion notification it issues.
     *
     * @param onSuccess the {@code Consumer<Object>} you have designed to accept any emission
     * from the Maybe
     * @param onError   the {@code Consumer<Throwable>} you have designed to accept any error
     *                  notification from the Maybe
     * @param onComplete the {@code Action} you have designed to accept a completion notification
     *                   from the Maybe
     * @return a {@link Disposable} reference with which the caller can stop receiving items
     */
    public final Disposable subscribeOnSuccessErrorComplete(Consumer<? super T> onSuccess,
                                                            Consumer<? super Throwable> onError,
                                                            Action onComplete) {
        // Checked in parameter order, so with several nulls the first one's message is thrown.
        Utils.requireNonNull(onSuccess, "onSuccess is null");
        Utils.requireNonNull(onError, "onError is null");
        Utils.requireNonNull(onComplete, "onComplete is null");

        // One MaybeCallbackObserver carries all three callbacks into subscribeWith.
        return subscribeWith(new MaybeCallbackObserver<>(onSuccess, onError, onComplete));
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Utils.requireNonNull(observer, "observer is null");

        // The hook runs before the try, so anything it throws reaches the caller unwrapped and is
        // not reported through Exceptions.throwIfFatal.
        observer = RxJavaPlugins.onSubscribe(upstream, observer);

        Utils.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

        try {
            subscribeLife(observer);
        } catch (NullPointerException e) {
            // NullPointerException from subscribing is rethrown unchanged.
            throw e;
        } catch (Throwable e) {
            // Unlike the other Life classes, this path does not call RxJavaPlugins.onError. The
            // failure is only wrapped, with the original as cause.
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
