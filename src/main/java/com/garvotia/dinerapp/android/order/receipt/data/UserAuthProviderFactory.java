/*
 * Builds UserAuthProvider instances for Dagger: get and create resolve the held
 * UserAuthPreferences provider through provideInstance, while newUserAuthProvider takes an already
 * resolved service.
 */
package com.garvotia.dinerapp.android.order.receipt.data;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;

public final class UserAuthProviderFactory implements dagger.internal.Factory {
    private javax.inject.Provider<UserAuthPreferences> serviceProvider;

    @Override
    public Object get() {
        return create();
    }

    public UserAuthProvider create() {
        return provideInstance(serviceProvider);
    }

    public static UserAuthProvider provideInstance(javax.inject.Provider<UserAuthPreferences> serviceProvider) {
        // Resolves the provider on each call, so every call yields a new UserAuthProvider.
        return new UserAuthProvider(serviceProvider.get());
    }

    public static UserAuthProvider newUserAuthProvider(UserAuthPreferences service) {
        return new UserAuthProvider(service);
    }
}
