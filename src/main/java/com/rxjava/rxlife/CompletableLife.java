package com.rxjava.rxlife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Wraps a Completable so that every subscription goes through a LifeScope. All subscribe variants
 * end in subscribeActual.
 */
public class CompletableLife extends AbstractLife<CompletableObserver> {
    private final Completable upstream;

    CompletableLife(Completable upStream, LifeScope scope, boolean onMain) {
        super(scope, onMain);
        this.upstream = upStream;
    }

    /**
     * When onMain is false the field is used as is. Otherwise observeOn is applied first with the
     * main-thread scheduler. The caller's observer always reaches upstream inside a
     * LifeCompletableObserver bound to the scope.
     */
    private void subscribeLife(CompletableObserver observer) {
        Completable upstream = this.upstream;
        if (onMain) {
            upstream = this.upstream.observeOn(AndroidSchedulers.mainThread());
        }
        upstream.onTerminateDetach().subscribe(new LifeCompletableObserver(observer, scope));
    }

    @Override
    public final Disposable subscribe() {
        // The observer is itself the returned Disposable. It takes no callbacks, so completion and
        // errors go to no user code.
        EmptyCompletableObserver observer = new EmptyCompletableObserver();
        subscribeActual(observer);
        return observer;
    }

    /**
     * Subscribes to this Completable instance and calls the given
     * Action when the this Completable completes normally.
     *
     * @param onComplete   the callback called when this Completable completes normally
     * @return the Disposable that allows disposing the subscription
     * @see #subscribeOnCompleteError(Action, Consumer)
     */
    public final Disposable subscribeOnComplete(final Action onComplete) {
        return subscribeOnCompleteError(onComplete, Functions.ON_ERROR_MISSING);
    }

    /**
     * Subscribes to this Completable instance and calls the given
     * Action when the this Completable completes normally or
     * Consumer when an error is signalled.
     *
     * @param onComplete   the callback called when this Completable completes normally
     * @param onError      the callback called if this Completable signals an error
     * @return the Disposable that allows disposing the subscription
     */
    public final Disposable subscribeOnCompleteError(final Action onComplete,
                                                     final Consumer<? super Throwable> onError) {
        // onError is checked before onComplete, so when both are null the onError message is the
        // one thrown.
        Utils.requireNonNull(onError, "onError is null");
        Utils.requireNonNull(onComplete, "onComplete is null");

        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        subscribeActual(observer);
        return observer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void subscribeActual(CompletableObserver observer) {
        Utils.requireNonNull(observer, "observer is null");

        try {
            // The plugin hook may replace the observer. The hook's result, not the argument, is
            // what gets subscribed.
            observer = RxJavaPlugins.onSubscribe(upstream, observer);

            Utils.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null CompletableObserver. Please check the handler provided to RxJavaPlugins.setOnCompletableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");

            subscribeLife(observer);
        } catch (NullPointerException ex) {
            // NullPointerException passes through unwrapped so the null-check messages above reach
            // the caller.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure is passed to Exceptions.throwIfFatal and RxJavaPlugins.onError. It then
            // leaves as a NullPointerException with the original failure kept as its cause.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }
}
