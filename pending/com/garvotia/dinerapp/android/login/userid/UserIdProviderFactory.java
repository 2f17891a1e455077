package com.garvotia.dinerapp.android.login.userid;

import b.a.d_2;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;

import javax.a.a_2;

public final class UserIdProviderFactory implements d_2 {
  private a_2<AppConfig> userSourceProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads the provider again and builds a new UserIdProvider; createFromInstance skips
   * the provider for callers already holding an AppConfig.
   */
  public UserIdProvider create() {
    return createFromProvider(userSourceProvider);
  }

  public static UserIdProvider createFromProvider(a_2<AppConfig> userSourceProvider) {
    return new UserIdProvider(userSourceProvider.get());
  }

  public static UserIdProvider createFromInstance(AppConfig userSource) {
    return new UserIdProvider(userSource);
  }
}
