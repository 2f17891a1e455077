/*
 * Supplies the AddressApi service by handing a Retrofit.Builder to ServiceModule.createAddressApi.
 * get() resolves the builder provider on every call and builds anew, with no caching. The static
 * overloads accept either a provider or a ready builder.
 */
package com.garvotia.inject;

import com.garvotia.network.service.AddressApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import retrofit2.Retrofit;

import static dagger.internal.Preconditions.checkNotNull;

public final class AddressApiFactory implements Factory<AddressApi> {
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public AddressApiFactory(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public AddressApi get() {
        return provideService(retrofitBuilderProvider);
    }

    public static AddressApi provideService(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return provideService(retrofitBuilderProvider.get());
    }

    public static AddressApiFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new AddressApiFactory(retrofitBuilderProvider);
    }

    public static AddressApi provideService(Retrofit.Builder retrofitBuilder) {
        // checkNotNull throws NullPointerException with this message if ServiceModule returns
        // null, so a consumer never receives null.
        return checkNotNull(ServiceModule.createAddressApi(retrofitBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
