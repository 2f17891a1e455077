/*
 * Dagger factory that builds EnhancedMenuItemMapper from providers of its three dependencies. get
 * and createInstance both delegate to the static newInstance, which calls each provider's get when
 * a mapper is built. ofProviders is a static way to create the factory itself.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnhancedMenuItemMapperFactory  implements Factory<EnhancedMenuItemMapper> {

    private final Provider<ResourceProvider> resourcesProvider;
    
    private final Provider<ChoiceGroupMapper> choiceGroupMapperProvider;
    
    private final Provider<ComboPriceCalculator> pricingProvider;

    @Override
    public EnhancedMenuItemMapper get() {
        return createInstance();
    }

    public EnhancedMenuItemMapperFactory(
        Provider<ResourceProvider> resourcesProvider,
        Provider<ChoiceGroupMapper> choiceGroupMapperProvider,
        Provider<ComboPriceCalculator> pricingProvider
        ) {
        this.resourcesProvider = resourcesProvider;
        this.choiceGroupMapperProvider = choiceGroupMapperProvider;
        this.pricingProvider = pricingProvider;
    }

    public EnhancedMenuItemMapper createInstance() {
        return newInstance(resourcesProvider, choiceGroupMapperProvider, pricingProvider);
    }

    public static EnhancedMenuItemMapper newInstance(
        Provider<ResourceProvider> resourcesProvider,
        Provider<ChoiceGroupMapper> choiceGroupMapperProvider,
        Provider<ComboPriceCalculator> pricingProvider
        ) {
        // Provider values are passed in the mapper constructor's order: resources, choice group
        // mapper, then price calculator.
        return new EnhancedMenuItemMapper(resourcesProvider.get(), choiceGroupMapperProvider.get(), pricingProvider.get());
    }

    public static EnhancedMenuItemMapperFactory ofProviders(
        Provider<ResourceProvider> resourcesProvider,
        Provider<ChoiceGroupMapper> choiceGroupMapperProvider,
        Provider<ComboPriceCalculator> pricingProvider
        ) {
        return new EnhancedMenuItemMapperFactory(resourcesProvider, choiceGroupMapperProvider, pricingProvider);
    }
}
