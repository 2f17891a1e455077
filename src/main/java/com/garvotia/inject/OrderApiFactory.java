/*
 * Supplies a ClickstreamApi: the instance methods hand off to the static provideInstance, which
 * obtains a Retrofit.Builder from retrofitProvider and passes it via provideOrderApi to
 * ServiceModule.createClickstreamApi. The chain runs in full on every call, with no stored result.
 */
package com.garvotia.inject;

import com.garvotia.network.service.ClickstreamApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public OrderApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public ClickstreamApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static ClickstreamApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideOrderApi(retrofitProvider.get());
  }

  public static OrderApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new OrderApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createOctonaryService}.
   */
  public static ClickstreamApi provideOrderApi(Retrofit.Builder retrofit) {
    // checkNotNull turns a null service into a NullPointerException with this message rather than
    // returning it.
    return Preconditions.checkNotNull(ServiceModule.createClickstreamApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
