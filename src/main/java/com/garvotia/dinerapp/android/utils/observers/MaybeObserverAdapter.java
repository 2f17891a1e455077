/*
 * Single-value observer whose onSuccess and onError do nothing unless overridden, so errors are
 * otherwise dropped.
 */
package com.garvotia.dinerapp.android.utils.observers;

public class MaybeObserverAdapter<T> extends io.reactivex.observers.DisposableSingleObserver<T> {
    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
