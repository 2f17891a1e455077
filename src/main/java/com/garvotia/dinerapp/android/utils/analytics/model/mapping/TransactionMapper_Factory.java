/*
 * Dagger factory for TransactionMapper. create returns one shared factory, while get, createMapper
 * and newInstance each build a new mapper through its package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.analytics.model.mapping;

import dagger.internal.Factory;

public final class TransactionMapper_Factory implements Factory {

    private static final TransactionMapper_Factory INSTANCE = new TransactionMapper_Factory();

    @Override
    public Object get() {
        return createMapper();
    }

    public TransactionMapper createMapper() {
        return newInstance();
    }

    public static TransactionMapper newInstance() {
        return new TransactionMapper();
    }

    public static TransactionMapper_Factory create() {
        return INSTANCE;
    }

}
