/*
 * Dagger factory for QuantityUpdater, which takes no dependencies. Each call to get, newInstance
 * or a static helper builds a new updater.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import dagger.internal.Factory;

public final class QuantityUpdaterFactory implements Factory {
    private static final QuantityUpdaterFactory INSTANCE = new QuantityUpdaterFactory();

    @Override
    public Object get() {
        return newInstance();
    }

    public QuantityUpdater newInstance() {
        return createUpdater();
    }

    public static QuantityUpdater createUpdater() {
        return new QuantityUpdater();
    }

    public static QuantityUpdater createUpdaterInstance() {
        return new QuantityUpdater();
    }
}
