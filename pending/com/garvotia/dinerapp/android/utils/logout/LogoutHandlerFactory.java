package com.garvotia.dinerapp.android.utils.logout;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.SessionManager;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class LogoutHandlerFactory implements Factory<LogoutHandler> {
  private Provider<AppPreferences> userServiceProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  @Override
  public LogoutHandler get() {
    return new LogoutHandler(userServiceProvider.get(), trackerProvider.get(), sessionManagerProvider.get());
  }

  public static LogoutHandler createLogoutHandler(Provider<AppPreferences> userServiceProvider, Provider<AnalyticsTracker> trackerProvider, Provider<SessionManager> sessionManagerProvider) {
    return new LogoutHandler(userServiceProvider.get(), trackerProvider.get(), sessionManagerProvider.get());
  }

  public static LogoutHandler createLogoutHandler(AppPreferences userService, AnalyticsTracker tracker, SessionManager sessionManager) {
    return new LogoutHandler(userService, tracker, sessionManager);
  }
}
