// Stand-in for RxLife (not served by any registry): the scope a Life subscription is bound to.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

public interface LifeScope {
    /** Called on subscribe: the scope disposes d when it ends. */
    void onScopeStart(Disposable d);

    /** Called when the subscription terminates or is disposed. */
    void onScopeEnd();
}
