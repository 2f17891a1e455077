/*
 * Dagger factory whose get, create, newMapper and provideMapper each return a new
 * MenuItemNameMapper. The mapper's constructor takes no arguments, so this factory needs no
 * providers.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import dagger.internal.Factory;

public final class MenuItemNameMapperFactory implements Factory<MenuItemNameMapper> {

    private static final MenuItemNameMapperFactory INSTANCE = new MenuItemNameMapperFactory();

    @Override
    public MenuItemNameMapper get() {
        return create();
    }

    public MenuItemNameMapper create() {
        return newMapper();
    }

    public static MenuItemNameMapper newMapper() {
        return new MenuItemNameMapper();
    }

    public static MenuItemNameMapper provideMapper() {
        return new MenuItemNameMapper();
    }

}
