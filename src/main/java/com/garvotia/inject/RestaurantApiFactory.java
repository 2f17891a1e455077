/*
 * Supplies a CorporateApi: the instance methods fall through to provideInstance, which pulls a
 * Retrofit.Builder from the stored provider and passes it through provideRestaurantApi to
 * ServiceModule.createCorporateApi. Because nothing is cached, each call reads the provider and
 * builds again.
 */
package com.garvotia.inject;

import com.garvotia.network.service.CorporateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RestaurantApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public RestaurantApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CorporateApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static CorporateApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideRestaurantApi(retrofitProvider.get());
  }

  public static RestaurantApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new RestaurantApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createUndenaryService}.
   */
  public static CorporateApi provideRestaurantApi(Retrofit.Builder retrofit) {
    // checkNotNull throws a NullPointerException with this message when ServiceModule returns
    // null.
    return Preconditions.checkNotNull(ServiceModule.createCorporateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
