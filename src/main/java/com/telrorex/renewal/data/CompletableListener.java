/*
 * A CompletableObserver whose subscribe and completion callbacks do nothing and whose error
 * callback only prints the stack trace.
 */
package com.telrorex.renewal.data;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class CompletableListener implements CompletableObserver {

    @Override
    public void onSubscribe(final Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(final Throwable e) {
        e.printStackTrace();
    }

}
