/*
 * Dagger Factory for MenuItemMapper: get pulls an ItemPriceCalculator from its provider and the
 * static newMapper wraps it, so each get returns a new mapper.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;
import javax.inject.Provider;

public final class MenuItemMapperFactory implements Factory<MenuItemMapper> {
    private Provider<ItemPriceCalculator> pricingServiceProvider;

    public MenuItemMapperFactory(Provider<ItemPriceCalculator> pricingServiceProvider) {
        this.pricingServiceProvider = pricingServiceProvider;
    }

    @Override public MenuItemMapper get() {
        return createMapper();
    }

    public MenuItemMapper createMapper() {
        return createMapperFrom(pricingServiceProvider);
    }

    public static MenuItemMapper createMapperFrom(Provider<ItemPriceCalculator> pricingServiceProvider) {
        return newMapper(pricingServiceProvider.get());
    }

    /**
     * Sharing the mapper's package lets this reach the package-private constructor; callers
     * holding a calculator can use it directly.
     */
    public static MenuItemMapper newMapper(ItemPriceCalculator pricingService) {
        return new MenuItemMapper(pricingService);
    }
}
