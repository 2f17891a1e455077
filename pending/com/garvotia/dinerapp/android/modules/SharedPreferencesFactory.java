package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds only the context provider, so each create call makes a new factory.
 */
public final class SharedPreferencesFactory implements b.a.d_2 {
    private final javax.a.a_2<Context> provider;

    public SharedPreferencesFactory(javax.a.a_2<Context> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public SharedPreferences provideInstance() {
        return provideFromProvider(provider);
    }

    /**
     * provider.get() and ThirdPartyModule.provideV2Preferences both run on every call. No
     * preferences object is cached here.
     */
    public static SharedPreferences provideFromProvider(javax.a.a_2<Context> provider) {
        return provideSharedPreferences(provider.get());
    }

    public static SharedPreferencesFactory create(javax.a.a_2<Context> provider) {
        return new SharedPreferencesFactory(provider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        return b.a.j_2.a(
                ThirdPartyModule.provideV2Preferences(context), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
