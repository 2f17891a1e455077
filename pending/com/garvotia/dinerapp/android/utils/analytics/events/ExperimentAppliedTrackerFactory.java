package com.garvotia.dinerapp.android.utils.analytics.events;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Builds an ExperimentAppliedTracker per get(), resolving the loader provider each time.
 */
public final class ExperimentAppliedTrackerFactory implements d_2<ExperimentAppliedTracker> {
  private final a_2<ContainerLoader> loaderProvider;

  public ExperimentAppliedTrackerFactory(a_2<ContainerLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ExperimentAppliedTracker get() {
    return newInstance(loaderProvider);
  }

  /**
   * Returns a new factory on each call.
   */
  public static ExperimentAppliedTrackerFactory create(a_2<ContainerLoader> loaderProvider) {
    return new ExperimentAppliedTrackerFactory(loaderProvider);
  }

  public static ExperimentAppliedTracker newInstance(a_2<ContainerLoader> loaderProvider) {
    return new ExperimentAppliedTracker(loaderProvider.get());
  }
}
