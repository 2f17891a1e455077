/*
 * Supplies a CartApi: every get() or provide() call goes through provideInstance, which takes a
 * Retrofit.Builder from retrofitProvider and hands it via providePromoApi to
 * ServiceModule.createCartApi. Only the provider is kept; no built service survives between calls.
 */
package com.garvotia.inject;

import com.garvotia.network.service.CartApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PromoApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public PromoApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CartApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static CartApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return providePromoApi(retrofitProvider.get());
  }

  public static PromoApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new PromoApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createQuinaryService}.
   */
  public static CartApi providePromoApi(Retrofit.Builder retrofit) {
    // A null CartApi is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ServiceModule.createCartApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
