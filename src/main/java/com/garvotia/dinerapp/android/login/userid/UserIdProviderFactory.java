/*
 * Dagger factory for UserIdProvider; get and create build a new provider from the AppConfig held
 * in userSourceProvider, and the static methods take a provider or an AppConfig directly.
 */
package com.garvotia.dinerapp.android.login.userid;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;

import javax.inject.Provider;

public final class UserIdProviderFactory implements Factory {
  private Provider<AppConfig> userSourceProvider;

  @Override
  public Object get() {
    return create();
  }

  public UserIdProvider create() {
    // userSourceProvider must be non-null here, because create reads it through
    // createFromProvider.
    return createFromProvider(userSourceProvider);
  }

  public static UserIdProvider createFromProvider(Provider<AppConfig> userSourceProvider) {
    return new UserIdProvider(userSourceProvider.get());
  }

  public static UserIdProvider createFromInstance(AppConfig userSource) {
    return new UserIdProvider(userSource);
  }
}
