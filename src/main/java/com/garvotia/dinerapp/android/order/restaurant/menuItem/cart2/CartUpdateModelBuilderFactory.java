/*
 * Dagger Factory for CartUpdateModelBuilder; get, create, createNew and createNewInstance each
 * return a new builder, so callers never share one instance through these methods.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2;

public final class CartUpdateModelBuilderFactory implements dagger.internal.Factory {
    private static final CartUpdateModelBuilderFactory INSTANCE = new CartUpdateModelBuilderFactory();

    public CartUpdateModelBuilderFactory() {
    }

    @Override
    public CartUpdateModelBuilder get() {
        return create();
    }

    public CartUpdateModelBuilder create() {
        return createNew();
    }

    public static CartUpdateModelBuilder createNew() {
        return new CartUpdateModelBuilder();
    }

    public static CartUpdateModelBuilder createNewInstance() {
        return new CartUpdateModelBuilder();
    }
}
