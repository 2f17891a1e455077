/*
 * Dagger factory for ExperimentAppliedTracker. Both get and the static newInstance call the
 * ContainerLoader provider at that moment and construct a new tracker each time, while create only
 * wraps the provider without calling it.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class ExperimentAppliedTrackerFactory implements Factory<ExperimentAppliedTracker> {
  private final Provider<ContainerLoader> loaderProvider;

  public ExperimentAppliedTrackerFactory(Provider<ContainerLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ExperimentAppliedTracker get() {
    return newInstance(loaderProvider);
  }

  public static ExperimentAppliedTrackerFactory create(Provider<ContainerLoader> loaderProvider) {
    return new ExperimentAppliedTrackerFactory(loaderProvider);
  }

  public static ExperimentAppliedTracker newInstance(Provider<ContainerLoader> loaderProvider) {
    return new ExperimentAppliedTracker(loaderProvider.get());
  }
}
