/*
 * Creates a new LogoutHandler from AppPreferences and two different AnalyticsTracker types: the
 * imported analytics-package tracker for events and the fully qualified network-package one for
 * the session. get() resolves the three providers on each call, and the static overloads take
 * either providers or instances.
 */
package com.garvotia.dinerapp.android.utils.logout;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class LogoutHandlerFactory implements Factory<LogoutHandler> {
  private Provider<AppPreferences> userServiceProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> sessionManagerProvider;

  @Override
  public LogoutHandler get() {
    // The two tracker types are distinct classes, so passing them in the wrong position is a
    // compile error rather than a silent mix-up.
    return new LogoutHandler(userServiceProvider.get(), trackerProvider.get(), sessionManagerProvider.get());
  }

  public static LogoutHandler createLogoutHandler(Provider<AppPreferences> userServiceProvider, Provider<AnalyticsTracker> trackerProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> sessionManagerProvider) {
    return new LogoutHandler(userServiceProvider.get(), trackerProvider.get(), sessionManagerProvider.get());
  }

  public static LogoutHandler createLogoutHandler(AppPreferences userService, AnalyticsTracker tracker, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker sessionManager) {
    return new LogoutHandler(userService, tracker, sessionManager);
  }
}
