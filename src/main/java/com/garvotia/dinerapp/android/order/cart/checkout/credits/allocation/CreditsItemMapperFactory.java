/*
 * Dagger factory for CreditsItemMapper. get(), createItemMapper() and the two static methods all
 * construct a new mapper through its package-private constructor.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

public final class CreditsItemMapperFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return createItemMapper();
    }

    public CreditsItemMapper createItemMapper() {
        return newItemMapper();
    }

    public static CreditsItemMapper newItemMapper() {
        return new CreditsItemMapper();
    }

    private static final CreditsItemMapperFactory INSTANCE = new CreditsItemMapperFactory();

    public static CreditsItemMapper newItemMapperInstance() {
        return new CreditsItemMapper();
    }
}
