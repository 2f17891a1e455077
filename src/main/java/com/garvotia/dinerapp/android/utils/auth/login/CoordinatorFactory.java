/*
 * Builds AnalyticsEventLogger instances from six login-related dependencies, either through the
 * Factory get() method, which resolves each stored provider at call time, or through two static
 * createCoordinator overloads that take providers or ready instances. All three paths pass
 * arguments in the same order: AppPreferences, CredentialStore, CredentialsManager, ErrorReporter,
 * AuthRequestManager, LoginBroadcaster.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.credentials.CredentialsManager;

import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<AnalyticsEventLogger> {
  private Provider<AppPreferences> userServiceProvider;

  private Provider<CredentialStore> logoutHandlerProvider;

  private Provider<CredentialsManager> resourceProvider;

  private Provider<ErrorReporter> errorReporterProvider;

  private Provider<AuthRequestManager> logoutHandlerFactoryProvider;

  private Provider<LoginBroadcaster> loginBroadcasterProvider;

  @Override
  public AnalyticsEventLogger get() {
    // Each call resolves all six providers and returns a new AnalyticsEventLogger, so no logger
    // instance is cached here.
    return new AnalyticsEventLogger(userServiceProvider.get(), logoutHandlerProvider.get(), resourceProvider.get(), errorReporterProvider.get(), logoutHandlerFactoryProvider.get(), loginBroadcasterProvider.get());
  }

  public static AnalyticsEventLogger createCoordinator(Provider<AppPreferences> userServiceProvider, Provider<CredentialStore> logoutHandlerProvider, Provider<CredentialsManager> resourceProvider, Provider<ErrorReporter> errorReporterProvider, Provider<AuthRequestManager> logoutHandlerFactoryProvider, Provider<LoginBroadcaster> loginBroadcasterProvider) {
    return new AnalyticsEventLogger(userServiceProvider.get(), logoutHandlerProvider.get(), resourceProvider.get(), errorReporterProvider.get(), logoutHandlerFactoryProvider.get(), loginBroadcasterProvider.get());
  }

  /**
   * Overload for callers that already hold the dependencies; if the constructor changes, its
   * parameter order must stay in step with the other two construction paths.
   */
  public static AnalyticsEventLogger createCoordinator(AppPreferences userService, CredentialStore logoutHandler, CredentialsManager resource, ErrorReporter errorReporter, AuthRequestManager logoutHandlerFactory, LoginBroadcaster loginBroadcaster) {
    return new AnalyticsEventLogger(userService, logoutHandler, resource, errorReporter, logoutHandlerFactory, loginBroadcaster);
  }
}
