/*
 * Dagger factory for ChoiceSelectionMapper, which has no dependencies. get, newInstance and both
 * static helpers each return a new mapper rather than sharing one.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import dagger.internal.Factory;

public final class ChoiceSelectionMapperFactory implements Factory {
    private static final ChoiceSelectionMapperFactory INSTANCE = new ChoiceSelectionMapperFactory();

    @Override
    public Object get() {
        return newInstance();
    }

    public ChoiceSelectionMapper newInstance() {
        return createMapper();
    }

    public static ChoiceSelectionMapper createMapper() {
        return new ChoiceSelectionMapper();
    }

    public static ChoiceSelectionMapper createMapperInstance() {
        return new ChoiceSelectionMapper();
    }
}
