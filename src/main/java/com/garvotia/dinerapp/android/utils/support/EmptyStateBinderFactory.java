/*
 * Dagger factory for EmptyStateBinder: get, createBinder, provideBinder and newBinder each
 * construct a new binder, so every call yields a separate instance.
 */
package com.garvotia.dinerapp.android.utils.support;

import dagger.internal.Factory;

public final class EmptyStateBinderFactory implements Factory {

    private static final EmptyStateBinderFactory INSTANCE = new EmptyStateBinderFactory();

    @Override
    public Object get() {
        return createBinder();
    }

    public EmptyStateBinder createBinder() {
        return provideBinder();
    }

    public static EmptyStateBinder provideBinder() {
        return new EmptyStateBinder();
    }

    public static EmptyStateBinder newBinder() {
        return new EmptyStateBinder();
    }

}
