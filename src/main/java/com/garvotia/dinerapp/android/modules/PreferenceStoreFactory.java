/*
 * Dagger factory that builds an RxSharedPreferences store. Each get pulls a SharedPreferences from
 * the injected provider and passes it to ThirdPartyModule.provideAnalyticsStore. A null store from
 * that module becomes a NullPointerException with the quoted message instead of being returned.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.SharedPreferences;

public final class PreferenceStoreFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<SharedPreferences> provider;

    public PreferenceStoreFactory(javax.inject.Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public com.f2prateek.rx.preferences2.RxSharedPreferences provideInstance() {
        return provideFromProvider(provider);
    }

    public static com.f2prateek.rx.preferences2.RxSharedPreferences provideFromProvider(javax.inject.Provider<SharedPreferences> provider) {
        // The provider is queried on every call, so this factory caches neither the
        // SharedPreferences nor the store built from it.
        return providePreferenceStore(provider.get());
    }

    public static PreferenceStoreFactory create(javax.inject.Provider<SharedPreferences> provider) {
        return new PreferenceStoreFactory(provider);
    }

    public static com.f2prateek.rx.preferences2.RxSharedPreferences providePreferenceStore(SharedPreferences sharedPreferences) {
        return dagger.internal.Preconditions.checkNotNull(
                ThirdPartyModule.provideAnalyticsStore(sharedPreferences), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
