/*
 * Supplies the DinerApi service by handing a Retrofit.Builder to ServiceModule.createDinerApi,
 * which builds a new Retrofit on each call. get() resolves the builder provider and caches
 * nothing; AppComponentImpl adds caching with DoubleCheck.
 */
package com.garvotia.inject;

import com.garvotia.network.service.DinerApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

import static dagger.internal.Preconditions.checkNotNull;

public final class DinerApiFactory implements Factory<DinerApi> {
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public DinerApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public DinerApi get() {
        return provideService(retrofitBuilderProvider);
    }

    public static DinerApi provideService(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return provideService(retrofitBuilderProvider.get());
    }

    public static DinerApiFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new DinerApiFactory(retrofitBuilderProvider);
    }

    public static DinerApi provideService(Retrofit.Builder retrofitBuilder) {
        // A null service becomes NullPointerException with this message instead of reaching
        // consumers.
        return checkNotNull(ServiceModule.createDinerApi(retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
