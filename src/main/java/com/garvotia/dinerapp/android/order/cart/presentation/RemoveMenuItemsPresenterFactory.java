/*
 * Supplies RemoveMenuItemsPresenter instances to Dagger from three providers passed to the
 * constructor. get() goes through createPresenter() to providePresenter(), which resolves each
 * provider once per call. It then goes to newPresenter(), which runs the package-private
 * constructor, so every get() yields a new presenter.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartOrderItemsProvider;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveMenuItemsPresenterFactory implements Factory<RemoveMenuItemsPresenter> {
    private Provider<SchedulingBase> cartRepository;

    private Provider<CartDataFetcher> menuItemRepository;

    private Provider<CartOrderItemsProvider> cartSource;

    public RemoveMenuItemsPresenterFactory(
            Provider<SchedulingBase> cartRepository,
            Provider<CartDataFetcher> menuItemRepository,
            Provider<CartOrderItemsProvider> cartSource) {
        this.cartRepository = cartRepository;
        this.menuItemRepository = menuItemRepository;
        this.cartSource = cartSource;
    }

    @Override
    public RemoveMenuItemsPresenter get() {
        return createPresenter();
    }

    public RemoveMenuItemsPresenter createPresenter() {
        return providePresenter(cartRepository, menuItemRepository, cartSource);
    }

    /**
     * Static, so a caller holding only providers can build a presenter without a factory instance.
     */
    public static RemoveMenuItemsPresenter providePresenter(
            Provider<SchedulingBase> cartRepository, Provider<CartDataFetcher> menuItemRepository, Provider<CartOrderItemsProvider> cartSource) {
        return newPresenter(cartRepository.get(), menuItemRepository.get(), cartSource.get());
    }

    /**
     * The arguments go to the constructor in the order received, even though the parameter names
     * differ from the constructor's.
     */
    public static RemoveMenuItemsPresenter newPresenter(SchedulingBase callback, CartDataFetcher resources, CartOrderItemsProvider menuItemRepository) {
        return new RemoveMenuItemsPresenter(callback, resources, menuItemRepository);
    }
}
