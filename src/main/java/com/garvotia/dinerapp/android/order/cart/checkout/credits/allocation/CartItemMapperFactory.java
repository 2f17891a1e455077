/*
 * Dagger factory for the argument-free CartItemMapper. Every creation path returns a new mapper,
 * and the static instance holds one shared factory.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

public final class CartItemMapperFactory implements dagger.internal.Factory<CartItemMapper> {
    private static final CartItemMapperFactory instance = new CartItemMapperFactory();

    @Override
    public CartItemMapper get() {
        return createMapper();
    }

    public CartItemMapper createMapper() {
        return provideMapper();
    }

    public static CartItemMapper provideMapper() {
        return new CartItemMapper();
    }

    public static CartItemMapper newMapper() {
        return new CartItemMapper();
    }
}
