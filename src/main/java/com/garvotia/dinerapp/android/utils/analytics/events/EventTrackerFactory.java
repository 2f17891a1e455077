/*
 * Dagger factory for EventTracker. get delegates to newInstance, which pulls a ContainerLoader
 * from the provider and builds a new tracker on each call, so no instance is cached here.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<EventTracker> {
  private final Provider<ContainerLoader> loaderProvider;

  public EventTrackerFactory(Provider<ContainerLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(loaderProvider);
  }

  public static EventTrackerFactory create(Provider<ContainerLoader> loaderProvider) {
    return new EventTrackerFactory(loaderProvider);
  }

  public static EventTracker newInstance(Provider<ContainerLoader> loaderProvider) {
    return new EventTracker(loaderProvider.get());
  }
}
