/*
 * Dagger factory that builds a ComboMenuItemMapper from three providers. It resolves each provider
 * on every get(), so each call returns a new mapper. Its static methods do the same construction
 * from providers or from resolved dependencies, and they reach the mapper's package-private
 * constructor from inside this package.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComboMenuItemMapperFactory implements Factory<ComboMenuItemMapper> {
    /**
     * The providers are held here and not resolved until a mapper is built.
     */
    private Provider<ResourceProvider> stringResolverProvider;
    private Provider<ChoiceGroupMapper> choiceMapperProvider;
    private Provider<ComboPriceCalculator> priceCalculatorProvider;

    public ComboMenuItemMapperFactory(
            Provider<ResourceProvider> stringResolverProvider,
            Provider<ChoiceGroupMapper> choiceMapperProvider,
            Provider<ComboPriceCalculator> priceCalculatorProvider) {
        this.stringResolverProvider = stringResolverProvider;
        this.choiceMapperProvider = choiceMapperProvider;
        this.priceCalculatorProvider = priceCalculatorProvider;
    }

    @java.lang.Override
    public ComboMenuItemMapper get() {
        return createMapper();
    }

    public ComboMenuItemMapper createMapper() {
        return createMapperFromProviders(this.stringResolverProvider, this.choiceMapperProvider, this.priceCalculatorProvider);
    }

    public static ComboMenuItemMapper createMapperFromProviders(Provider<ResourceProvider> stringResolverProvider, Provider<ChoiceGroupMapper> choiceMapperProvider, Provider<ComboPriceCalculator> priceCalculatorProvider) {
        // Calls get() on each provider in the order of the mapper constructor's parameters.
        return new ComboMenuItemMapper(stringResolverProvider.get(), choiceMapperProvider.get(), priceCalculatorProvider.get());
    }

    /**
     * Builds the mapper directly from dependencies the caller already holds, without providers.
     */
    public static ComboMenuItemMapper newMapper(ResourceProvider stringResolver, ChoiceGroupMapper choiceMapper, ComboPriceCalculator priceCalculator) {
        return new ComboMenuItemMapper(stringResolver, choiceMapper, priceCalculator);
    }
}
