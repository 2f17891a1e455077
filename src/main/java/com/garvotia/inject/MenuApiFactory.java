/*
 * Yields a RestaurantApi: each get() or provide() call runs provideInstance, which fetches a
 * Retrofit.Builder from the stored provider and passes it through provideMenuApi to
 * ServiceModule.createRestaurantApi. No service is cached, so the provider is read on every
 * request.
 */
package com.garvotia.inject;

import com.garvotia.network.service.RestaurantApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MenuApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public MenuApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static RestaurantApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideMenuApi(retrofitProvider.get());
  }

  public static MenuApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new MenuApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createTertiaryService}.
   */
  public static RestaurantApi provideMenuApi(Retrofit.Builder retrofit) {
    // A null from createRestaurantApi fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(ServiceModule.createRestaurantApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
