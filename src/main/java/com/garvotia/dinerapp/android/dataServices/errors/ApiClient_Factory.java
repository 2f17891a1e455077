/*
 * Builds ApiClient objects through Dagger's Factory interface by holding one Provider for each of
 * the six constructor arguments. Every get() call pulls a value from each provider and passes
 * them, in constructor order, to a new ApiClient. The static create method wraps a set of
 * providers into a factory, and newApiClient builds a client straight from values the caller
 * already holds.
 */
package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;
import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserAuthPreferences> userAuthPreferencesProvider;

  private final Provider<AuthErrorHandler> authErrorHandlerProvider;

  private final Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider;

  /**
   * Supplies the ApiStringDecrypter, which goes to ApiClient as its last constructor argument.
   */
  private final Provider<ApiStringDecrypter> cmsKeysProvider;

  public ApiClient_Factory(Provider<Context> contextProvider, Provider<Configuration> configurationProvider, Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider, Provider<ApiStringDecrypter> cmsKeysProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.userAuthPreferencesProvider = userAuthPreferencesProvider;
    this.authErrorHandlerProvider = authErrorHandlerProvider;
    this.forbiddenResponseHandlerProvider = forbiddenResponseHandlerProvider;
    this.cmsKeysProvider = cmsKeysProvider;
  }

  @Override
  public ApiClient get() {
    // Each call builds a separate ApiClient; whether its arguments are shared between clients
    // depends only on how each provider is scoped.
    return provideInstance(contextProvider, configurationProvider, userAuthPreferencesProvider, authErrorHandlerProvider, forbiddenResponseHandlerProvider, cmsKeysProvider);
  }

  /**
   * Calls every provider once, in parameter order, so a provider that throws stops construction
   * before any ApiClient exists.
   */
  public static ApiClient provideInstance(Provider<Context> contextProvider, Provider<Configuration> configurationProvider, Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider, Provider<ApiStringDecrypter> cmsKeysProvider) {
    return new ApiClient(contextProvider.get(), configurationProvider.get(), userAuthPreferencesProvider.get(), authErrorHandlerProvider.get(), forbiddenResponseHandlerProvider.get(), cmsKeysProvider.get());
  }

  public static ApiClient_Factory create(Provider<Context> contextProvider, Provider<Configuration> configurationProvider, Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider, Provider<ApiStringDecrypter> cmsKeysProvider) {
    return new ApiClient_Factory(contextProvider, configurationProvider, userAuthPreferencesProvider, authErrorHandlerProvider, forbiddenResponseHandlerProvider, cmsKeysProvider);
  }

  /**
   * Skips the providers entirely, so the arguments must already be resolved and are passed through
   * unchanged.
   */
  public static ApiClient newApiClient(Context context, Configuration configuration, UserAuthPreferences userAuthPreferences, AuthErrorHandler authErrorHandler, ForbiddenResponseHandler forbiddenResponseHandler, ApiStringDecrypter cmsKeys) {
    return new ApiClient(context, configuration, userAuthPreferences, authErrorHandler, forbiddenResponseHandler, cmsKeys);
  }
}
