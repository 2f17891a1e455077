/*
 * Produces a Retrofit.Builder from four injected inputs: a Gson, an OkHttpClient, a
 * NetworkComponent and a Configuration. get() and provide() route through provideInstance, which
 * reads all four providers and hands the values to ServiceModule.newLegacyRetrofitBuilder via
 * provideAltRetrofit. Every call repeats the reads and the build; only the providers are stored.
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

public final class RetrofitAltFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NetworkComponent> moduleProvider;

  private final Provider<Configuration> configProvider;

  /**
   * The providers are kept as given and read only when a builder is requested, so constructing the
   * factory calls none of them.
   */
  public RetrofitAltFactory(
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
    // Arguments are evaluated left to right, gson, client, module, config; if clientProvider.get()
    // throws, the module and config providers are never called.
    return provideAltRetrofit(gsonProvider.get(), clientProvider.get(), moduleProvider.get(), configProvider.get());
  }

  public static RetrofitAltFactory create(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkComponent> moduleProvider,
      Provider<Configuration> configProvider) {
    return new RetrofitAltFactory(gsonProvider, clientProvider, moduleProvider, configProvider);
  }

  /**
   * Proxies {@link ServiceModule#newLegacyRetrofitBuilder}.
   */
  public static Retrofit.Builder provideAltRetrofit(Gson gson, OkHttpClient client, NetworkComponent module, Configuration config) {
    // A null builder ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.newLegacyRetrofitBuilder(gson, client, module, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
