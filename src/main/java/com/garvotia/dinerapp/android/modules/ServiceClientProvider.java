/*
 * Supplies the ApiClient. get() passes the three stored providers to
 * provideServiceClientFromProviders, which resolves them in order: configuration, error handler,
 * then interceptor set. It gives those values to ThirdPartyModule.provideServiceClient, which
 * calls ClientFactory.create. Nothing is cached, so each get() resolves all three providers again
 * and builds a new client.
 */
package com.garvotia.dinerapp.android.modules;

import com.garvotia.config.Configuration;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.handlers.ErrorHandler;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ServiceClientProvider implements Factory<ApiClient> {
  /**
   * Yields the Configuration passed first to ClientFactory.create.
   */
  private final Provider<Configuration> apiProvider;
  /**
   * Yields the ErrorHandler passed second to ClientFactory.create.
   */
  private final Provider<ErrorHandler> clientProvider;
  /**
   * Yields the OkHttp interceptor set passed third, as resolved.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  @Override 
  public ApiClient get() {
    return provideServiceClient();
  }

  public ServiceClientProvider(Provider<Configuration> apiProvider,
      Provider<ErrorHandler> clientProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.apiProvider = apiProvider;
    this.clientProvider = clientProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  public ApiClient provideServiceClient() {
    return provideServiceClientFromProviders(apiProvider, clientProvider, interceptorsProvider);
  }

  public static ApiClient provideServiceClientFromProviders(
      Provider<Configuration> api, Provider<ErrorHandler> client,
      Provider<Set<Interceptor>> interceptors) {
    return provideServiceClientFromArgs(api.get(), client.get(), interceptors.get());
  }

  public static ServiceClientProvider create(Provider<Configuration> api,
      Provider<ErrorHandler> client,
      Provider<Set<Interceptor>> interceptors) {
    return new ServiceClientProvider(api, client, interceptors);
  }

  public static ApiClient provideServiceClientFromArgs(Configuration api,
      ErrorHandler client, Set<Interceptor> interceptors) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(ThirdPartyModule.provideServiceClient(api, client, interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
