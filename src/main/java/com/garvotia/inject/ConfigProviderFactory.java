/*
 * Supplies an OkHttpClient whose only fixed interceptor is a RequestSigningInterceptor, followed
 * by the shared set as network interceptors. get() resolves both providers and calls the
 * two-argument ServiceModule.buildClient each time, with no caching.
 */
package com.garvotia.inject;

import com.garvotia.api.interceptor.RequestSigningInterceptor;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ConfigProviderFactory implements Factory<OkHttpClient> {
    /**
     * Unlike the other two client factories, no SessionTokenInterceptor is supplied, so this
     * client does not apply one.
     */
    private final Provider<RequestSigningInterceptor> loggingConfigProvider;
    private final Provider<Set<Interceptor>> interceptorsProvider;

    public ConfigProviderFactory(Provider<RequestSigningInterceptor> loggingConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.loggingConfigProvider = loggingConfigProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideClient(loggingConfigProvider, interceptorsProvider);
    }

    public static OkHttpClient provideClient(Provider<RequestSigningInterceptor> loggingConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return provideClient(loggingConfigProvider.get(), interceptorsProvider.get());
    }

    public static ConfigProviderFactory create(Provider<RequestSigningInterceptor> loggingConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return new ConfigProviderFactory(loggingConfigProvider, interceptorsProvider);
    }

    public static OkHttpClient provideClient(RequestSigningInterceptor loggingConfig, Set<Interceptor> interceptors) {
        // The two-argument overload adds loggingConfig through addInterceptor; a null result is
        // reported as NullPointerException with this message.
        return checkNotNull(ServiceModule.buildClient(loggingConfig, interceptors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
