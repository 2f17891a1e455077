/*
 * Builds a DeferredDeeplinkApi for injection: get() and provide() both fall through to the static
 * provideInstance, which pulls a Retrofit.Builder from the held provider and hands it to
 * ServiceModule.createDeferredDeeplinkApi through provideAccountApi. Nothing is cached here, so
 * every call asks the provider again and builds anew.
 */
package com.garvotia.inject;

import com.garvotia.network.service.DeferredDeeplinkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AccountApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AccountApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DeferredDeeplinkApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static DeferredDeeplinkApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideAccountApi(retrofitProvider.get());
  }

  public static AccountApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new AccountApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createQuaternaryService}.
   */
  public static DeferredDeeplinkApi provideAccountApi(Retrofit.Builder retrofit) {
    // A null result from ServiceModule makes checkNotNull throw a NullPointerException carrying
    // this message instead of passing null on.
    return Preconditions.checkNotNull(ServiceModule.createDeferredDeeplinkApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
