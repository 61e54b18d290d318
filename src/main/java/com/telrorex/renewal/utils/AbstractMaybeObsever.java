/*
 * Lets MaybeObserver subclasses implement only onSuccess and onError, since subscription and
 * completion are ignored.
 */
package com.telrorex.renewal.utils;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public abstract class AbstractMaybeObsever<T> implements MaybeObserver<T> {
    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
