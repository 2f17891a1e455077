package com.garvotia.dinerapp.android.utils.observers;

/**
 * Flowable subscriber with empty callbacks; DisposableSubscriber's default start requests items
 * without limit.
 */
public class ObserverAdapter<T> extends io.reactivex.subscribers.DisposableSubscriber<T> {
    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
