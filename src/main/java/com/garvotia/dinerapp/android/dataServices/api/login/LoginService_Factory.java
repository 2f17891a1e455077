/*
 * Implements Dagger's Factory for LoginService from three providers. get() asks each provider for
 * a value on every call and builds a new LoginService, so no instance is kept here. create wraps
 * the providers, and provideInstance and newLoginService build one directly from providers or from
 * ready values.
 */
package com.garvotia.dinerapp.android.dataServices.api.login;

import android.content.Context;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CredentialsManager> credentialsManagerProvider;

  public LoginService_Factory(Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public LoginService get() {
    // Delegates to provideInstance so both paths construct the service the same way.
    return provideInstance(contextProvider, analyticsTrackerProvider, credentialsManagerProvider);
  }

  public static LoginService provideInstance(Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    // Providers are asked in constructor order: context, tracker, then credentials manager.
    return new LoginService(contextProvider.get(), analyticsTrackerProvider.get(), credentialsManagerProvider.get());
  }

  public static LoginService_Factory create(Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CredentialsManager> credentialsManagerProvider) {
    return new LoginService_Factory(contextProvider, analyticsTrackerProvider, credentialsManagerProvider);
  }

  public static LoginService newLoginService(Context context, AnalyticsTracker analyticsTracker, CredentialsManager credentialsManager) {
    return new LoginService(context, analyticsTracker, credentialsManager);
  }
}
