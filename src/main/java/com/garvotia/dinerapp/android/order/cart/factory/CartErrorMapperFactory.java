/*
 * Dagger factory for CartErrorMapper. get(), createMapper(), newMapperInstance() and newMapper()
 * each construct a new mapper, and the mapper holds no state.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import dagger.internal.Factory;

public final class CartErrorMapperFactory implements Factory {
    private static final CartErrorMapperFactory instance = new CartErrorMapperFactory();

    @Override
    public Object get() {
        return createMapper();
    }

    public CartErrorMapper createMapper() { return newMapperInstance(); }

    public static CartErrorMapper newMapperInstance() { return new CartErrorMapper(); }

    public static CartErrorMapper newMapper() {
        return new CartErrorMapper();
    }
}
