/*
 * Supplies DeadRestaurantMessages instances for dependency injection. Each instance method goes
 * through the static newInstance overloads: one resolves the ResourceProvider from a Provider when
 * called, the other accepts an already resolved one.
 */
package com.garvotia.dinerapp.android.order.restaurant.deadrestaurant;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class DeadRestaurantMessagesFactory implements Factory<DeadRestaurantMessages> {
    private Provider<ResourceProvider> resourceProviderSupplier;

    @Override
    public DeadRestaurantMessages get() {
        return provide();
    }

    public DeadRestaurantMessages provide() {
        return newInstance(resourceProviderSupplier);
    }

    public static DeadRestaurantMessages newInstance(
            Provider<ResourceProvider> resourceProviderSupplier) {
        return new DeadRestaurantMessages(resourceProviderSupplier.get());
    }

    public static DeadRestaurantMessages newInstance(ResourceProvider resourceProviderSupplier) {
        return new DeadRestaurantMessages(resourceProviderSupplier);
    }
}
