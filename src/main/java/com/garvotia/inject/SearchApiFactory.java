/*
 * Supplies a FavoritesApi: each get() or provide() call runs provideInstance, which reads a
 * Retrofit.Builder from the stored provider and passes it via provideSearchApi to
 * ServiceModule.createFavoritesApi. Nothing built is kept, so the provider is read on every
 * request.
 */
package com.garvotia.inject;

import com.garvotia.network.service.FavoritesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public SearchApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public FavoritesApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static FavoritesApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new SearchApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createDuodenaryService}.
   */
  public static FavoritesApi provideSearchApi(Retrofit.Builder retrofit) {
    // checkNotNull rejects a null service with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ServiceModule.createFavoritesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
