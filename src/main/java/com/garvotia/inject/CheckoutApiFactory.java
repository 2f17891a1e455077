/*
 * Produces a ChatRoutingApi on demand: the instance methods delegate to the static
 * provideInstance, which takes a fresh Retrofit.Builder from the stored provider and passes it
 * through provideCheckoutApi to ServiceModule.createCartService. The constructor and create() are
 * two equal ways to get a factory bound to one provider.
 */
package com.garvotia.inject;

import com.garvotia.network.service.ChatRoutingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CheckoutApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public CheckoutApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ChatRoutingApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static ChatRoutingApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideCheckoutApi(retrofitProvider.get());
  }

  public static CheckoutApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new CheckoutApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createCartService}.
   */
  public static ChatRoutingApi provideCheckoutApi(Retrofit.Builder retrofit) {
    // checkNotNull rejects a null service with a NullPointerException and this message rather than
    // returning it.
    return Preconditions.checkNotNull(ServiceModule.createCartService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
