/*
 * Builds DataRefreshProvider instances for dependency injection. get and provide both resolve the
 * SessionPreferences from the held provider at call time, while newInstance takes a ready
 * SessionPreferences, so each call yields a new object.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;

public final class DataRefreshProviderFactory implements dagger.internal.Factory<DataRefreshProvider> {
  private javax.inject.Provider<SessionPreferences> dataServiceProvider;

  @Override
  public DataRefreshProvider get() {
    return provide();
  }

  public DataRefreshProvider provide() {
    return provideInstance(dataServiceProvider);
  }

  public static DataRefreshProvider provideInstance(javax.inject.Provider<SessionPreferences> dataServiceProvider) {
    return new DataRefreshProvider(dataServiceProvider.get());
  }

  public static DataRefreshProvider newInstance(SessionPreferences dataService) {
    return new DataRefreshProvider(dataService);
  }
}
