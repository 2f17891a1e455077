/*
 * Dagger factory for LoginResultHandler. get and create resolve four providers, the network
 * AnalyticsTracker, the analytics AnalyticsTracker, SchedulingBase and UserIdProvider, and build a
 * new handler on each call. The static createFromProviders does the same for caller-supplied
 * providers, and createFromInstances takes the four dependencies already built.
 */
package com.garvotia.dinerapp.android.login.session;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.login.userid.UserIdProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class LoginResultHandlerFactory implements Factory {
  /**
   * Two different AnalyticsTracker types are injected; this one is the utils.network type, hence
   * the fully qualified name, and it becomes the handler's progress field.
   */
  private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> progressProvider;

  /**
   * Resolves to the utils.analytics AnalyticsTracker, which becomes the handler's navigator.
   */
  private Provider<AnalyticsTracker> navigatorProvider;

  private Provider<SchedulingBase> runnerProvider;

  private Provider<UserIdProvider> userIdProviderProvider;

  public LoginResultHandlerFactory(Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> progressProvider, Provider<AnalyticsTracker> navigatorProvider, Provider<SchedulingBase> runnerProvider, Provider<UserIdProvider> userIdProviderProvider) {
    this.progressProvider = progressProvider;
    this.navigatorProvider = navigatorProvider;
    this.runnerProvider = runnerProvider;
    this.userIdProviderProvider = userIdProviderProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public LoginResultHandler create() {
    return createFromProviders(progressProvider, navigatorProvider, runnerProvider, userIdProviderProvider);
  }

  public static LoginResultHandler createFromProviders(Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> progressProvider, Provider<AnalyticsTracker> navigatorProvider, Provider<SchedulingBase> runnerProvider, Provider<UserIdProvider> userIdProviderProvider) {
    // Order must match the LoginResultHandler constructor: network tracker, analytics tracker,
    // runner, then user id provider.
    return new LoginResultHandler(progressProvider.get(), navigatorProvider.get(), runnerProvider.get(), userIdProviderProvider.get());
  }

  public static LoginResultHandler createFromInstances(com.garvotia.dinerapp.android.utils.network.AnalyticsTracker progress, AnalyticsTracker navigator, SchedulingBase runner, UserIdProvider userIdProvider) {
    return new LoginResultHandler(progress, navigator, runner, userIdProvider);
  }
}
