package com.garvotia.dinerapp.android.login.form.model;

import io.b.q;

public class LoadingState {

    private final io.b.m.c_2<Boolean> loadingSubject = io.b.m.b_2.r();

    LoadingState() {}

    public void setLoading(boolean loading) {
        loadingSubject.a(loading);
    }

    /**
     * Returns the same subject that setLoading writes to.
     */
    public q<Boolean> observeLoading() {
        return loadingSubject;
    }
}
