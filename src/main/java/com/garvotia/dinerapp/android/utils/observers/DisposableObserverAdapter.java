/*
 * Stream observer with empty onNext, onError and onComplete, so subclasses override only the
 * callbacks they need.
 */
package com.garvotia.dinerapp.android.utils.observers;

public class DisposableObserverAdapter<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
