/*
 * Produces a Retrofit.Builder from four providers, of Gson, OkHttpClient, NetworkComponent and
 * Configuration. Each get() or provide() call goes through provideInstance, which reads every
 * provider and hands the values via provideDebugRetrofit to
 * ServiceModule.newBackupRetrofitBuilder. The factory keeps only the providers, so a fresh read
 * and build happen on each request.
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

public final class RetrofitDebugFactory implements Factory {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<NetworkComponent> moduleProvider;

  private final Provider<Configuration> configProvider;

  /**
   * Storing the providers here reads none of them; their values are fetched only inside
   * provideInstance.
   */
  public RetrofitDebugFactory(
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
    // Arguments are evaluated left to right, so if gsonProvider.get() throws, the client, module
    // and config providers are never asked.
    return provideDebugRetrofit(gsonProvider.get(), clientProvider.get(), moduleProvider.get(), configProvider.get());
  }

  public static RetrofitDebugFactory create(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<NetworkComponent> moduleProvider,
      Provider<Configuration> configProvider) {
    return new RetrofitDebugFactory(gsonProvider, clientProvider, moduleProvider, configProvider);
  }

  /**
   * Proxies {@link ServiceModule#newBackupRetrofitBuilder}.
   */
  public static Retrofit.Builder provideDebugRetrofit(Gson gson, OkHttpClient client, NetworkComponent module, Configuration config) {
    // A null from newBackupRetrofitBuilder is rejected with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(ServiceModule.newBackupRetrofitBuilder(gson, client, module, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
