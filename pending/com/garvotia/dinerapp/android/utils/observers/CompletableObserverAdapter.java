package com.garvotia.dinerapp.android.utils.observers;

/**
 * Both callbacks do nothing. Subclasses override only the ones they need.
 */
public class CompletableObserverAdapter extends io.b.h.a_2 {

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {

    }
}
