package com.garvotia.dinerapp.android.login.session;

import b.a.d_2;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.login.userid.UserIdProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.network.NetworkAnalyticsTracker;

import javax.a.a_2;

public final class LoginResultHandlerFactory implements d_2 {
  private a_2<NetworkAnalyticsTracker> progressProvider;

  private a_2<AnalyticsTracker> navigatorProvider;

  private a_2<SchedulingBase> runnerProvider;

  private a_2<UserIdProvider> userIdProviderProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads all four providers again and builds a new handler; nothing is cached here.
   */
  public LoginResultHandler create() {
    return createFromProviders(progressProvider, navigatorProvider, runnerProvider, userIdProviderProvider);
  }

  public static LoginResultHandler createFromProviders(a_2<NetworkAnalyticsTracker> progressProvider, a_2<AnalyticsTracker> navigatorProvider, a_2<SchedulingBase> runnerProvider, a_2<UserIdProvider> userIdProviderProvider) {
    return new LoginResultHandler(progressProvider.get(), navigatorProvider.get(), runnerProvider.get(), userIdProviderProvider.get());
  }

  /**
   * Takes ready objects in constructor order: progress tracker, analytics tracker, scheduler, then
   * user id provider.
   */
  public static LoginResultHandler createFromInstances(NetworkAnalyticsTracker progress, AnalyticsTracker navigator, SchedulingBase runner, UserIdProvider userIdProvider) {
    return new LoginResultHandler(progress, navigator, runner, userIdProvider);
  }
}
