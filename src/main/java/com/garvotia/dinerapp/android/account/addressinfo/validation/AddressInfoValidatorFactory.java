/*
 * Dagger factory that builds a new AddressInfoValidator on each get, resolving the
 * ResourceProvider from its provider at that moment.
 */
package com.garvotia.dinerapp.android.account.addressinfo.validation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressInfoValidatorFactory implements Factory<AddressInfoValidator> {
    private Provider<ResourceProvider> resourceProvider;

    public AddressInfoValidatorFactory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public AddressInfoValidator get() {
        return create();
    }

    public AddressInfoValidator create() {
        return newInstance(resourceProvider);
    }

    public static AddressInfoValidator newInstance(Provider<ResourceProvider> resourceProvider) {
        return new AddressInfoValidator(resourceProvider.get());
    }

    /**
     * Serves callers that already hold a ResourceProvider and skips the provider. The validator's
     * constructor is package-private, so outside code builds it through these methods.
     */
    public static AddressInfoValidator newInstance(ResourceProvider resourceProvider) {
        return new AddressInfoValidator(resourceProvider);
    }
}
