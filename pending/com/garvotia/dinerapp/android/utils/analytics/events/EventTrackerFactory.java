package com.garvotia.dinerapp.android.utils.analytics.events;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Builds an EventTracker per get(), each time resolving the loader provider again.
 */
public final class EventTrackerFactory implements d_2<EventTracker> {
  private final a_2<ContainerLoader> loaderProvider;

  public EventTrackerFactory(a_2<ContainerLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public EventTracker get() {
    return newInstance(loaderProvider);
  }

  /**
   * Returns a new factory on each call.
   */
  public static EventTrackerFactory create(a_2<ContainerLoader> loaderProvider) {
    return new EventTrackerFactory(loaderProvider);
  }

  public static EventTracker newInstance(a_2<ContainerLoader> loaderProvider) {
    return new EventTracker(loaderProvider.get());
  }
}
