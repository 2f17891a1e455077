package com.garvotia.dinerapp.android.utils.observers;

/**
 * All callbacks are no-ops. Override only the ones of interest.
 */
public class DisposableObserverAdapter<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    public void a(T t) {

    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void a() {

    }
}
