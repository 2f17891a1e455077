/*
 * Builds TrackingEventHandler instances for dependency injection, resolving SessionPreferences
 * from the held provider each time get or provide is called, or taking it directly through
 * newInstance; every call returns a new handler.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;

public final class TrackingEventHandlerFactory implements dagger.internal.Factory<TrackingEventHandler> {
  private javax.inject.Provider<SessionPreferences> dataServiceProvider;

  @Override
  public TrackingEventHandler get() {
    return provide();
  }

  public TrackingEventHandler provide() {
    return provideInstance(dataServiceProvider);
  }

  public static TrackingEventHandler provideInstance(javax.inject.Provider<SessionPreferences> dataServiceProvider) {
    return new TrackingEventHandler(dataServiceProvider.get());
  }

  public static TrackingEventHandler newInstance(SessionPreferences dataService) {
    return new TrackingEventHandler(dataService);
  }
}
