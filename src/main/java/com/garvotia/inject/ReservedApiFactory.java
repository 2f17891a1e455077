/*
 * Supplies the ReservedApi service through ServiceModule.createReservedApi, resolving the
 * Retrofit.Builder provider on each get(). No instance is kept here; AppComponentImpl wraps this
 * factory in DoubleCheck.
 */
package com.garvotia.inject;

import com.garvotia.network.service.ReservedApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

import static dagger.internal.Preconditions.checkNotNull;

public final class ReservedApiFactory implements Factory<ReservedApi> {
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public ReservedApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public ReservedApi get() {
        return provideService(retrofitBuilderProvider);
    }

    public static ReservedApi provideService(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return provideService(retrofitBuilderProvider.get());
    }

    public static ReservedApiFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new ReservedApiFactory(retrofitBuilderProvider);
    }

    public static ReservedApi provideService(Retrofit.Builder retrofitBuilder) {
        // checkNotNull rejects a null service with NullPointerException carrying this message, so
        // ConfigRequestsProvider never sees null.
        return checkNotNull(ServiceModule.createReservedApi(retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
