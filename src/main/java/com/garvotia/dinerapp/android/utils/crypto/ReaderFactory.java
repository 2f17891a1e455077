/*
 * Dagger factory with no dependencies: one shared instance hands out a new Deserializer on every
 * get, newInstance or create call.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import dagger.internal.Factory;

public final class ReaderFactory implements Factory {
    private static final ReaderFactory INSTANCE = new ReaderFactory();

    @Override
    public Object get() {
        return newInstance();
    }

    public Deserializer newInstance() {
        return create();
    }

    public static Deserializer create() {
        return new Deserializer();
    }

    public static ReaderFactory getInstance() {
        return INSTANCE;
    }
}
