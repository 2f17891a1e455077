/*
 * Supplies an AuthApi: get(), provide() and provideInstance form one chain that reads a
 * Retrofit.Builder from retrofitProvider on each call and passes it to ServiceModule.createAuthApi
 * via provideAuthApi. The static methods let a caller skip the instance when it already holds a
 * provider or a builder.
 */
package com.garvotia.inject;

import com.garvotia.network.service.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AuthApiFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AuthApi provide() {
    return provideInstance(retrofitProvider);
  }

  public static AuthApi provideInstance(Provider<Retrofit.Builder> retrofitProvider) {
    return provideAuthApi(retrofitProvider.get());
  }

  public static AuthApiFactory create(Provider<Retrofit.Builder> retrofitProvider) {
    return new AuthApiFactory(retrofitProvider);
  }

  /**
   * Proxies {@link ServiceModule#createNonaryService}.
   */
  public static AuthApi provideAuthApi(Retrofit.Builder retrofit) {
    // If ServiceModule returns null, checkNotNull throws a NullPointerException with this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(ServiceModule.createAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
