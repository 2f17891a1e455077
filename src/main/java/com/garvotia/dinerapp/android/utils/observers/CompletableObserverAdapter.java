/*
 * Completable observer whose onComplete and onError do nothing until a subclass overrides them.
 */
package com.garvotia.dinerapp.android.utils.observers;

public class CompletableObserverAdapter extends io.reactivex.observers.DisposableCompletableObserver {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
