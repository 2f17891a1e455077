/*
 * Holds a hot stream of loading flags: setLoading pushes a value to every current observer of
 * observeLoading.
 */
package com.garvotia.dinerapp.android.login.form.model;

import io.reactivex.Observable;

public class LoadingState {

    /**
     * A PublishSubject keeps no last value, so observers subscribing after setLoading miss it.
     */
    private final io.reactivex.subjects.Subject<Boolean> loadingSubject = io.reactivex.subjects.PublishSubject.create();

    LoadingState() {}

    public void setLoading(boolean loading) {
        loadingSubject.onNext(loading);
    }

    public Observable<Boolean> observeLoading() {
        return loadingSubject;
    }
}
