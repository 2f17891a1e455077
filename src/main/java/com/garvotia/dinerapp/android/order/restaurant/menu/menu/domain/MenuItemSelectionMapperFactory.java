/*
 * Supplies MenuItemSelectionMapper instances for dependency injection. The mapper has no
 * dependencies, so get, getMapper, provideMapper and createMapper each end in a plain new mapper.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

public final class MenuItemSelectionMapperFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return getMapper();
    }

    public MenuItemSelectionMapper getMapper() {
        return provideMapper();
    }

    public static MenuItemSelectionMapper provideMapper() {
        return new MenuItemSelectionMapper();
    }

    private static final MenuItemSelectionMapperFactory INSTANCE = new MenuItemSelectionMapperFactory();

    /**
     * Proxies {@link MenuItemSelectionMapper()}.
     */
    public static MenuItemSelectionMapper createMapper() {
        return new MenuItemSelectionMapper();
    }
}
