/*
 * Supplies a PlaceholderApi built from two injected inputs, a Retrofit.Builder and a
 * Configuration. Each get() or provide() call goes through provideInstance, which reads both
 * providers afresh and hands the pair to ServiceModule.createEndpointService via provideCartApi;
 * no result is kept between calls.
 */
package com.garvotia.inject;

import com.garvotia.config.Configuration;
import com.garvotia.network.service.PlaceholderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CartApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Configuration> configProvider;

  public CartApiFactory(
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<Configuration> configProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PlaceholderApi provide() {
    return provideInstance(retrofitProvider, configProvider);
  }

  public static PlaceholderApi provideInstance(
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<Configuration> configProvider) {
    // Arguments are evaluated left to right, so the builder is fetched before the configuration;
    // if retrofitProvider.get() throws, configProvider is never asked.
    return provideCartApi(retrofitProvider.get(), configProvider.get());
  }

  public static CartApiFactory create(
      Provider<Retrofit.Builder> retrofitProvider,
      Provider<Configuration> configProvider) {
    return new CartApiFactory(retrofitProvider, configProvider);
  }

  /**
   * Proxies {@link ServiceModule#createEndpointService}.
   */
  public static PlaceholderApi provideCartApi(Retrofit.Builder retrofit, Configuration config) {
    // A null from createEndpointService becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ServiceModule.createEndpointService(retrofit, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
