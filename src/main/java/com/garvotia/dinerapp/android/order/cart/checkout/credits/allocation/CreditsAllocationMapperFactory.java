/*
 * Dagger factory for CreditsAllocationMapper. get(), createAllocationMapper() and both static
 * methods each build a new mapper through its package-private constructor, so no call returns an
 * instance from an earlier call.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

public final class CreditsAllocationMapperFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return createAllocationMapper();
    }

    public CreditsAllocationMapper createAllocationMapper() {
        return newAllocationMapper();
    }

    public static CreditsAllocationMapper newAllocationMapper() {
        return new CreditsAllocationMapper();
    }

    private static final CreditsAllocationMapperFactory INSTANCE = new CreditsAllocationMapperFactory();

    public static CreditsAllocationMapper newAllocationMapperInstance() {
        return new CreditsAllocationMapper();
    }
}
