/*
 * Produces a Retrofit.Builder from a Gson, an OkHttpClient, a NetworkComponent and a
 * Configuration. get() and provide() delegate to provideInstance, which reads each of the four
 * providers and passes the values through provideRetrofit to ServiceModule.newRetrofitBuilder.
 * Nothing is cached, so every request reads the providers and builds again.
 */
package com.garvotia.inject;

import com.google.gson.Gson;

import com.garvotia.config.Configuration;
import com.garvotia.network.auth.NetworkComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NetworkComponent> moduleProvider;

  private final Provider<Configuration> configProvider;

  /**
   * The providers are only stored here; none is called until a builder is requested.
   */
  public RetrofitFactory(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkComponent> moduleProvider,
      Provider<Configuration> configProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.moduleProvider = moduleProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Retrofit.Builder provide() {
    return provideInstance(gsonProvider, clientProvider, moduleProvider, configProvider);
  }

  public static Retrofit.Builder provideInstance(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkComponent> moduleProvider,
      Provider<Configuration> configProvider) {
    // Java evaluates these arguments left to right, gson, client, module, config; a throw from one
    // provider means the ones after it are never called.
    return provideRetrofit(gsonProvider.get(), clientProvider.get(), moduleProvider.get(), configProvider.get());
  }

  public static RetrofitFactory create(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkComponent> moduleProvider,
      Provider<Configuration> configProvider) {
    return new RetrofitFactory(gsonProvider, clientProvider, moduleProvider, configProvider);
  }

  /**
   * Proxies {@link ServiceModule#newRetrofitBuilder}.
   */
  public static Retrofit.Builder provideRetrofit(Gson gson, OkHttpClient client, NetworkComponent module, Configuration config) {
    // checkNotNull throws a NullPointerException with this message if ServiceModule returns null.
    return Preconditions.checkNotNull(ServiceModule.newRetrofitBuilder(gson, client, module, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
