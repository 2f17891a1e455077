/*
 * Dagger factory for MenuItemBadgeProperty. get() and provide() both end in provideInstance(),
 * which reads the ContainerLoader provider once per call and wraps the result in a new property.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class MenuItemBadgePropertyFactory implements Factory<MenuItemBadgeProperty> {
    private final Provider<ContainerLoader> analyticsProvider;

    public MenuItemBadgePropertyFactory(Provider<ContainerLoader> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MenuItemBadgeProperty get() {
        return provide();
    }

    public MenuItemBadgeProperty provide() {
        return provideInstance(analyticsProvider);
    }

    public static MenuItemBadgeProperty provideInstance(Provider<ContainerLoader> analyticsProvider) {
        // The provider is read on every call rather than once at creation.
        return new MenuItemBadgeProperty(analyticsProvider.get());
    }

    public static MenuItemBadgePropertyFactory create(Provider<ContainerLoader> analyticsProvider) {
        return new MenuItemBadgePropertyFactory(analyticsProvider);
    }
}
