/*
 * Dagger factory for AdvertisingIdProperty. get() delegates through provide() to
 * provideInstance(), which takes one AppPreferences from the provider and wraps it in a new
 * property each time.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import javax.inject.Provider;

public final class AdvertisingIdPropertyFactory implements Factory<AdvertisingIdProperty> {
    private final Provider<AppPreferences> advertisingDataSourceProvider;

    public AdvertisingIdPropertyFactory(Provider<AppPreferences> advertisingDataSourceProvider) {
        this.advertisingDataSourceProvider = advertisingDataSourceProvider;
    }

    @Override
    public AdvertisingIdProperty get() {
        return provide();
    }

    public AdvertisingIdProperty provide() {
        return provideInstance(advertisingDataSourceProvider);
    }

    public static AdvertisingIdProperty provideInstance(Provider<AppPreferences> advertisingDataSourceProvider) {
        // The property's constructor is package-private, so it is reachable only from this
        // package.
        return new AdvertisingIdProperty(advertisingDataSourceProvider.get());
    }

    public static AdvertisingIdPropertyFactory create(Provider<AppPreferences> advertisingDataSourceProvider) {
        return new AdvertisingIdPropertyFactory(advertisingDataSourceProvider);
    }
}
