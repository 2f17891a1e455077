package com.garvotia.dinerapp.android.utils.analytics.events;

import b.a.d_2;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Builds an ExperimentsAssignedTracker per get(), resolving both the loader and Gson providers
 * each time.
 */
public final class ExperimentsAssignedTrackerFactory implements d_2<ExperimentsAssignedTracker> {
  private final a_2<ContainerLoader> loaderProvider;

  private final a_2<Gson> gsonProvider;

  public ExperimentsAssignedTrackerFactory(
      a_2<ContainerLoader> loaderProvider, a_2<Gson> gsonProvider) {
    this.loaderProvider = loaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ExperimentsAssignedTracker get() {
    return newInstance(loaderProvider, gsonProvider);
  }

  /**
   * Returns a new factory on each call.
   */
  public static ExperimentsAssignedTrackerFactory create(
      a_2<ContainerLoader> loaderProvider, a_2<Gson> gsonProvider) {
    return new ExperimentsAssignedTrackerFactory(loaderProvider, gsonProvider);
  }

  /**
   * Resolves the providers in the order of the tracker's constructor parameters: loader first,
   * then Gson.
   */
  public static ExperimentsAssignedTracker newInstance(
      a_2<ContainerLoader> loaderProvider, a_2<Gson> gsonProvider) {
    return new ExperimentsAssignedTracker(loaderProvider.get(), gsonProvider.get());
  }
}
