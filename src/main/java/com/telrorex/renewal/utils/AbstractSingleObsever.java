/*
 * Lets SingleObserver subclasses implement only onSuccess and onError, since the Disposable is
 * ignored.
 */
package com.telrorex.renewal.utils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class AbstractSingleObsever<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(final Disposable d) {
    }
}
