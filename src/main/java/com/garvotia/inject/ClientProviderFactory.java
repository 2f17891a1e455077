/*
 * Supplies an OkHttpClient built from a SessionTokenInterceptor, a UserTokenInterceptor and the
 * shared interceptor set by delegating to ServiceModule.buildClient. get() goes through the
 * provider overload of provideClient, which resolves all three providers on every call and then
 * calls the instance overload. Nothing is cached here; AppComponentImpl wraps this factory in
 * DoubleCheck to keep one client.
 */
package com.garvotia.inject;

import com.garvotia.api.interceptor.SessionTokenInterceptor;
import com.garvotia.api.interceptor.UserTokenInterceptor;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ClientProviderFactory implements Factory<OkHttpClient> {
    private final Provider<SessionTokenInterceptor> httpConfigProvider;
    private final Provider<UserTokenInterceptor> requestConfigProvider;
    /**
     * The same set object AppComponentImpl hands to its other two client factories.
     */
    private final Provider<Set<Interceptor>> interceptorsProvider;

    public ClientProviderFactory(Provider<SessionTokenInterceptor> httpConfigProvider, Provider<UserTokenInterceptor> requestConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.httpConfigProvider = httpConfigProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideClient(httpConfigProvider, requestConfigProvider, interceptorsProvider);
    }

    public static OkHttpClient provideClient(Provider<SessionTokenInterceptor> httpConfigProvider, Provider<UserTokenInterceptor> requestConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return provideClient(httpConfigProvider.get(), requestConfigProvider.get(), interceptorsProvider.get());
    }

    public static ClientProviderFactory create(Provider<SessionTokenInterceptor> httpConfigProvider, Provider<UserTokenInterceptor> requestConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return new ClientProviderFactory(httpConfigProvider, requestConfigProvider, interceptorsProvider);
    }

    public static OkHttpClient provideClient(SessionTokenInterceptor httpConfig, UserTokenInterceptor requestConfig, Set<Interceptor> interceptors) {
        // The static types SessionTokenInterceptor and UserTokenInterceptor select the buildClient
        // overload whose second parameter is UserTokenInterceptor; checkNotNull turns a null
        // result into NullPointerException with this message.
        return checkNotNull(ServiceModule.buildClient(httpConfig, requestConfig, interceptors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
