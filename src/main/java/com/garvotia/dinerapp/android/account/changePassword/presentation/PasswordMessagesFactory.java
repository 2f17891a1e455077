/*
 * Dagger-style factory for PasswordMessages, whose constructor is package-private. The instance
 * methods pull a ResourceProvider from the stored provider on each call. The static methods build
 * from either a provider or a ResourceProvider already resolved.
 */
package com.garvotia.dinerapp.android.account.changePassword.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class PasswordMessagesFactory implements Factory {
    private Provider<ResourceProvider> resourceProviderProvider;

    public PasswordMessagesFactory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public Object get() {
        return createPasswordMessages();
    }

    public PasswordMessages createPasswordMessages() {
        return create(resourceProviderProvider);
    }

    /**
     * Reads the provider once and wraps the result in a new PasswordMessages.
     */
    public static PasswordMessages create(Provider<ResourceProvider> resourceProviderProvider) {
        return new PasswordMessages(resourceProviderProvider.get());
    }

    public static PasswordMessages newInstance(ResourceProvider resourceProvider) {
        return new PasswordMessages(resourceProvider);
    }
}
