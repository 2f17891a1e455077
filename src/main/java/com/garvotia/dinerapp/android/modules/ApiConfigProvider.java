/*
 * Supplies a Configuration for dependency injection. get() calls provideApiConfig, which hands
 * both stored providers to the static provideApiConfigFromProviders. That method resolves each
 * provider once and passes the values to provideApiConfigFromArgs, which builds the result through
 * ThirdPartyModule.provideApiConfig. The factory keeps no result, so every get() builds a new
 * Configuration and decrypts the API key again.
 */
package com.garvotia.dinerapp.android.modules;

import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiConfigProvider implements Factory<Configuration> {
  /**
   * Resolved first and passed as the decrypter argument of ThirdPartyModule.provideApiConfig.
   */
  private final Provider<ApiStringDecrypter> configProvider;
  /**
   * Supplies the AppInfo that gives brand and staging flag to the configuration.
   */
  private final Provider<AppInfo> handlerProvider;

  @Override 
  public Configuration get() {
    return provideApiConfig();
  }

  public ApiConfigProvider(Provider<ApiStringDecrypter> configProvider,
      Provider<AppInfo> handlerProvider) {
    this.configProvider = configProvider;
    this.handlerProvider = handlerProvider;
  }

  public Configuration provideApiConfig() {
    return provideApiConfigFromProviders(configProvider, handlerProvider);
  }

  public static Configuration provideApiConfigFromProviders(
      Provider<ApiStringDecrypter> config, Provider<AppInfo> handler) {
    return provideApiConfigFromArgs(config.get(), handler.get());
  }

  public static ApiConfigProvider create(Provider<ApiStringDecrypter> config,
      Provider<AppInfo> handler) {
    return new ApiConfigProvider(config, handler);
  }

  public static Configuration provideApiConfigFromArgs(ApiStringDecrypter config,
      AppInfo handler) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(ThirdPartyModule.provideApiConfig(config, handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
