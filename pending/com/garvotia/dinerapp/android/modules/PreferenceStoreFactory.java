package com.garvotia.dinerapp.android.modules;

import android.content.SharedPreferences;

/**
 * Holds only the provider, so each create call makes a new factory.
 */
public final class PreferenceStoreFactory implements b.a.d_2 {
    private final javax.a.a_2<SharedPreferences> provider;

    public PreferenceStoreFactory(javax.a.a_2<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public com.a.a.a.f_2 provideInstance() {
        return provideFromProvider(provider);
    }

    /**
     * provider.get() and ThirdPartyModule.provideAnalyticsStore both run on every call. Nothing is
     * cached here.
     */
    public static com.a.a.a.f_2 provideFromProvider(javax.a.a_2<SharedPreferences> provider) {
        return providePreferenceStore(provider.get());
    }

    public static PreferenceStoreFactory create(javax.a.a_2<SharedPreferences> provider) {
        return new PreferenceStoreFactory(provider);
    }

    public static com.a.a.a.f_2 providePreferenceStore(SharedPreferences sharedPreferences) {
        return b.a.j_2.a(
                ThirdPartyModule.provideAnalyticsStore(sharedPreferences), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
