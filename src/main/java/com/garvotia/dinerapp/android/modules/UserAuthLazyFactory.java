/*
 * Dagger factory for an Option of the user's auth model. Each get takes a UserAuthPreferences from
 * the injected provider and passes it to UserAuthModule.provideUserAuthLazy. The auth is read at
 * call time, not when the factory is built. Only the returned Option is null-checked, so an absent
 * auth still comes through as an Option.
 */
package com.garvotia.dinerapp.android.modules;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public final class UserAuthLazyFactory implements dagger.internal.Factory {
    private javax.inject.Provider<UserAuthPreferences> provider;

    public UserAuthLazyFactory(javax.inject.Provider<UserAuthPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public polanski.option.Option<GHSIUserAuthDataModel> provideInstance() {
        return provideFromProvider(provider);
    }

    public static polanski.option.Option<GHSIUserAuthDataModel> provideFromProvider(javax.inject.Provider<UserAuthPreferences> provider) {
        return provideUserAuthLazyChecked(provider.get());
    }

    public static polanski.option.Option<GHSIUserAuthDataModel> provideUserAuthLazyChecked(UserAuthPreferences instance) {
        return dagger.internal.Preconditions.checkNotNull(
                UserAuthModule.provideUserAuthLazy(instance),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
