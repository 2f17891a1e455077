/*
 * Dagger factory for SharedPreferences. Each get takes a Context from the injected provider and
 * passes it to ThirdPartyModule.provideV2Preferences, failing with NullPointerException if that
 * returns null.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> provider;

    public SharedPreferencesFactory(javax.inject.Provider<Context> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public SharedPreferences provideInstance() {
        return provideFromProvider(provider);
    }

    public static SharedPreferences provideFromProvider(javax.inject.Provider<Context> provider) {
        return provideSharedPreferences(provider.get());
    }

    public static SharedPreferencesFactory create(javax.inject.Provider<Context> provider) {
        return new SharedPreferencesFactory(provider);
    }

    /**
     * This static entry point skips the provider, so a caller that already holds a Context gets
     * the same null-checked result directly.
     */
    public static SharedPreferences provideSharedPreferences(Context context) {
        return dagger.internal.Preconditions.checkNotNull(
                ThirdPartyModule.provideV2Preferences(context), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
