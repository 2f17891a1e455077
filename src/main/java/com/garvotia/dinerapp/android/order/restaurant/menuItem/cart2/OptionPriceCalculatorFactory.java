/*
 * Dagger Factory for OptionPriceCalculator. get and create wrap whatever the held provider returns
 * in a new calculator, while createFromInstance builds one from an ItemPriceCalculator already in
 * hand.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2;

import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;

public final class OptionPriceCalculatorFactory implements dagger.internal.Factory {
    /**
     * Queried once for each calculator created, not when the factory is built.
     */
    private javax.inject.Provider<ItemPriceCalculator> formatterProvider;

    public OptionPriceCalculatorFactory(
            javax.inject.Provider<ItemPriceCalculator> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public OptionPriceCalculator get() {
        return create();
    }

    public OptionPriceCalculator create() {
        return createFromProvider(formatterProvider);
    }

    public static OptionPriceCalculator createFromProvider(javax.inject.Provider<ItemPriceCalculator> formatterProvider) {
        return new OptionPriceCalculator(formatterProvider.get());
    }

    public static OptionPriceCalculator createFromInstance(ItemPriceCalculator formatter) {
        return new OptionPriceCalculator(formatter);
    }
}
