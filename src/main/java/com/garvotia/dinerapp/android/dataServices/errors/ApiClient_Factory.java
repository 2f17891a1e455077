package com.garvotia.dinerapp.android.dataServices.errors;

import android.content.Context;
import com.garvotia.config.Configuration;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserAuthPreferences> userAuthPreferencesProvider;

  private final Provider<AuthErrorHandler> authErrorHandlerProvider;

  private final Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider;

  public ApiClient_Factory(Provider<Context> contextProvider, Provider<Configuration> configurationProvider, Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.userAuthPreferencesProvider = userAuthPreferencesProvider;
    this.authErrorHandlerProvider = authErrorHandlerProvider;
    this.forbiddenResponseHandlerProvider = forbiddenResponseHandlerProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(contextProvider, configurationProvider, userAuthPreferencesProvider, authErrorHandlerProvider, forbiddenResponseHandlerProvider);
  }

  public static ApiClient provideInstance(Provider<Context> contextProvider, Provider<Configuration> configurationProvider, Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    return new ApiClient(contextProvider.get(), configurationProvider.get(), userAuthPreferencesProvider.get(), authErrorHandlerProvider.get(), forbiddenResponseHandlerProvider.get());
  }

  public static ApiClient_Factory create(Provider<Context> contextProvider, Provider<Configuration> configurationProvider, Provider<UserAuthPreferences> userAuthPreferencesProvider, Provider<AuthErrorHandler> authErrorHandlerProvider, Provider<ForbiddenResponseHandler> forbiddenResponseHandlerProvider) {
    return new ApiClient_Factory(contextProvider, configurationProvider, userAuthPreferencesProvider, authErrorHandlerProvider, forbiddenResponseHandlerProvider);
  }

  public static ApiClient newApiClient(Context context, Configuration configuration, UserAuthPreferences userAuthPreferences, AuthErrorHandler authErrorHandler, ForbiddenResponseHandler forbiddenResponseHandler) {
    return new ApiClient(context, configuration, userAuthPreferences, authErrorHandler, forbiddenResponseHandler);
  }
}
