/*
 * Supplies MenuItemHeaderMapper instances from providers of a Context and an
 * OptionPriceCalculator. get, createMapper and newInstance form one chain that reads both
 * providers and builds a new mapper on each call, while newMapper skips the providers for callers
 * that already hold both values.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header;

import android.content.Context;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MenuItemHeaderMapper_Factory implements Factory<MenuItemHeaderMapper> {
    private Provider<Context> contextProvider;
    private Provider<OptionPriceCalculator> priceCalculatorProvider;

    public MenuItemHeaderMapper_Factory(
            Provider<Context> contextProvider,
            Provider<OptionPriceCalculator> priceCalculatorProvider) {
        this.contextProvider = contextProvider;
        this.priceCalculatorProvider = priceCalculatorProvider;
    }

    @Override
    public MenuItemHeaderMapper get() {
        return createMapper();
    }

    /**
     * Each call asks both providers again, so whether the Context and calculator are shared
     * between mappers depends on how those providers are bound.
     */
    public MenuItemHeaderMapper createMapper() {
        return newInstance(
                contextProvider,
                priceCalculatorProvider
        );
    }

    public static MenuItemHeaderMapper newInstance(
            Provider<Context> contextProvider,
            Provider<OptionPriceCalculator> priceCalculatorProvider) {
        return new MenuItemHeaderMapper(contextProvider.get(),
                priceCalculatorProvider.get()
        );
    }

    public static MenuItemHeaderMapper newMapper(Context context, OptionPriceCalculator priceCalculator) {
        return new MenuItemHeaderMapper(context, priceCalculator);
    }
}
