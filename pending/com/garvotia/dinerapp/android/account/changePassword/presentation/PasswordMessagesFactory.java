package com.garvotia.dinerapp.android.account.changePassword.presentation;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.a.a_2;

/**
 * Each get() builds a new PasswordMessages from the ResourceProvider the provider currently
 * returns.
 */
public final class PasswordMessagesFactory implements d_2 {
    private a_2<ResourceProvider> resourceProviderProvider;

    @Override
    public Object get() {
        return createPasswordMessages();
    }

    public PasswordMessages createPasswordMessages() {
        return create(resourceProviderProvider);
    }

    public static PasswordMessages create(a_2<ResourceProvider> resourceProviderProvider) {
        return new PasswordMessages(resourceProviderProvider.get());
    }

    /**
     * Direct construction without a provider, for callers that already hold a ResourceProvider.
     */
    public static PasswordMessages newInstance(ResourceProvider resourceProvider) {
        return new PasswordMessages(resourceProvider);
    }
}
