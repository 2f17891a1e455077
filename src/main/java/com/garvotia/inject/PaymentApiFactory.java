/*
 * Supplies a PaymentApi: get() and provide() route to provideInstance, which reads a
 * Retrofit.Builder from the held provider and gives it to ServiceModule.createPaymentApi through
 * providePaymentApi. Each request repeats the whole chain; the factory stores only the provider.
 */
package com.garvotia.inject;

import com.garvotia.network.service.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public PaymentApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PaymentApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static PaymentApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new PaymentApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createDenaryService}.
   */
  public static PaymentApi providePaymentApi(Retrofit.Builder retrofit) {
    // If createPaymentApi returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(ServiceModule.createPaymentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
