package com.garvotia.dinerapp.android.order;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory. Every get() and newInstance() returns a new MenuItemTypeClassifier.
 */
public final class MenuItemTypeClassifierFactory implements Factory<MenuItemTypeClassifier> {
    private static final MenuItemTypeClassifierFactory INSTANCE = new MenuItemTypeClassifierFactory();

    @Override
    public MenuItemTypeClassifier get() {
        return newInstance();
    }

    public static MenuItemTypeClassifierFactory create() {
        return INSTANCE;
    }

    public static MenuItemTypeClassifier newInstance() {
        return new MenuItemTypeClassifier();
    }
}
