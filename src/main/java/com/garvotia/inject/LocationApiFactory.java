/*
 * Yields a RewardsApi: get() and provide() defer to provideInstance, which reads a
 * Retrofit.Builder from retrofitProvider and passes it via provideLocationApi to
 * ServiceModule.createMenuService. Each call repeats this, so the factory keeps no built service
 * of its own.
 */
package com.garvotia.inject;

import com.garvotia.network.service.RewardsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LocationApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public LocationApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RewardsApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static RewardsApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideLocationApi(retrofitProvider.get());
  }

  public static LocationApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new LocationApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createMenuService}.
   */
  public static RewardsApi provideLocationApi(Retrofit.Builder retrofit) {
    // checkNotNull throws a NullPointerException with this message if ServiceModule gives back
    // null.
    return Preconditions.checkNotNull(ServiceModule.createMenuService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
