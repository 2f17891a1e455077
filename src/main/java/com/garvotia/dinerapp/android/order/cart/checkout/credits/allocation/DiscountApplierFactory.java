/*
 * Dagger factory for the argument-free DiscountApplier. Every creation path returns a new applier,
 * and the static instance holds one shared factory.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

public final class DiscountApplierFactory implements dagger.internal.Factory<DiscountApplier> {
    private static final DiscountApplierFactory instance = new DiscountApplierFactory();

    @Override
    public DiscountApplier get() {
        return createApplier();
    }

    public DiscountApplier createApplier() {
        return provideApplier();
    }

    public static DiscountApplier provideApplier() {
        return new DiscountApplier();
    }

    public static DiscountApplier newApplier() {
        return new DiscountApplier();
    }
}
