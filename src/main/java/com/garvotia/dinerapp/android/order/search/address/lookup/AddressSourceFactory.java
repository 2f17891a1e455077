/*
 * Builds AddressSource instances through the dependency-injection Factory contract. The
 * constructor stores three providers. get and createInstance resolve each one at call time, so
 * every call yields a new AddressSource built from whatever the providers return then.
 * createFromInstances builds the same object from instances that are already resolved.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import javax.inject.Provider;

public final class AddressSourceFactory implements Factory {

    private Provider<AddressLocator> addressViewProvider;
    private Provider<PermissionHelper> locationProviderProvider;
    private Provider<FlagResolver> preferencesProvider;

    public AddressSourceFactory(Provider<AddressLocator> addressViewProvider,
                                Provider<PermissionHelper> locationProviderProvider,
                                Provider<FlagResolver> preferencesProvider) {
        this.addressViewProvider = addressViewProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Returns Object because Factory is used raw; callers cast the result to AddressSource.
     */
    @Override
    public Object get() {
        return createInstance();
    }

    public AddressSource createInstance() {
        return createFromProviders(addressViewProvider, locationProviderProvider, preferencesProvider);
    }

    /**
     * Calls get on each provider once, in the order of the AddressSource constructor arguments.
     */
    public static AddressSource createFromProviders(
            Provider<AddressLocator> addressViewProvider,
            Provider<PermissionHelper> locationProviderProvider,
            Provider<FlagResolver> preferencesProvider) {
        return new AddressSource(
                addressViewProvider.get(),
                locationProviderProvider.get(),
                preferencesProvider.get()
        );
    }

    /**
     * Bypasses the providers; the given instances go straight to the package-private constructor.
     */
    public static AddressSource createFromInstances(AddressLocator addressView,
                                                    PermissionHelper locationProvider,
                                                    FlagResolver preferences) {
        return new AddressSource(
                addressView,
                locationProvider,
                preferences
        );
    }
}
