/*
 * Supplies an OkHttpClient carrying a SessionTokenInterceptor, an AuthHeaderInterceptor and the
 * shared interceptor set, via ServiceModule.buildClient. Each get() resolves the three providers
 * and builds a fresh client. AppComponentImpl wraps this factory in DoubleCheck, and that one
 * client backs two of its Retrofit builder factories.
 */
package com.garvotia.inject;

import com.garvotia.api.interceptor.AuthHeaderInterceptor;
import com.garvotia.api.interceptor.SessionTokenInterceptor;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import static dagger.internal.Preconditions.checkNotNull;

public final class ClientSettingsProviderFactory implements Factory<OkHttpClient> {
    private final Provider<SessionTokenInterceptor> httpConfigProvider;
    /**
     * In AppComponentImpl this is AuthHeaderInterceptorFactory, created from the
     * configuration-derived host binding, the TokenProvider and the TokenUpdater.
     */
    private final Provider<AuthHeaderInterceptor> cacheConfigProvider;
    private final Provider<Set<Interceptor>> interceptorsProvider;

    public ClientSettingsProviderFactory(Provider<SessionTokenInterceptor> httpConfigProvider, Provider<AuthHeaderInterceptor> cacheConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.httpConfigProvider = httpConfigProvider;
        this.cacheConfigProvider = cacheConfigProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideClient(httpConfigProvider, cacheConfigProvider, interceptorsProvider);
    }

    public static OkHttpClient provideClient(Provider<SessionTokenInterceptor> httpConfigProvider, Provider<AuthHeaderInterceptor> cacheConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return provideClient(httpConfigProvider.get(), cacheConfigProvider.get(), interceptorsProvider.get());
    }

    public static ClientSettingsProviderFactory create(Provider<SessionTokenInterceptor> httpConfigProvider, Provider<AuthHeaderInterceptor> cacheConfigProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return new ClientSettingsProviderFactory(httpConfigProvider, cacheConfigProvider, interceptorsProvider);
    }

    public static OkHttpClient provideClient(SessionTokenInterceptor httpConfig, AuthHeaderInterceptor cacheConfig, Set<Interceptor> interceptors) {
        // An AuthHeaderInterceptor argument selects the buildClient overload that takes it, so
        // this client and ClientProviderFactory's differ only in their second fixed interceptor; a
        // null result becomes NullPointerException.
        return checkNotNull(ServiceModule.buildClient(httpConfig, cacheConfig, interceptors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
