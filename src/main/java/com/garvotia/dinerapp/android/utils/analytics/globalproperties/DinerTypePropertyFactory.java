/*
 * Dagger factory for DinerTypeProperty. get() and provide() both end in provideInstance(), which
 * pulls one AppConfig from the provider and constructs a new property with it every time.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;

import javax.inject.Provider;

public final class DinerTypePropertyFactory implements Factory<DinerTypeProperty> {
    private final Provider<AppConfig> dinerTypeDataSourceProvider;

    public DinerTypePropertyFactory(Provider<AppConfig> dinerTypeDataSourceProvider) {
        this.dinerTypeDataSourceProvider = dinerTypeDataSourceProvider;
    }

    @Override
    public DinerTypeProperty get() {
        return provide();
    }

    public DinerTypeProperty provide() {
        return provideInstance(dinerTypeDataSourceProvider);
    }

    public static DinerTypeProperty provideInstance(Provider<AppConfig> dinerTypeDataSourceProvider) {
        // The provider is read per call, not once when the factory is created.
        return new DinerTypeProperty(dinerTypeDataSourceProvider.get());
    }

    public static DinerTypePropertyFactory create(Provider<AppConfig> dinerTypeDataSourceProvider) {
        return new DinerTypePropertyFactory(dinerTypeDataSourceProvider);
    }
}
