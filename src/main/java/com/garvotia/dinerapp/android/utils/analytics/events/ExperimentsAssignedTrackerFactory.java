/*
 * Dagger factory for ExperimentsAssignedTracker that holds one provider for the ContainerLoader
 * and one for the Gson instance.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class ExperimentsAssignedTrackerFactory implements Factory<ExperimentsAssignedTracker> {
  private final Provider<ContainerLoader> loaderProvider;

  private final Provider<Gson> gsonProvider;

  public ExperimentsAssignedTrackerFactory(
      Provider<ContainerLoader> loaderProvider, Provider<Gson> gsonProvider) {
    this.loaderProvider = loaderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ExperimentsAssignedTracker get() {
    return newInstance(loaderProvider, gsonProvider);
  }

  public static ExperimentsAssignedTrackerFactory create(
      Provider<ContainerLoader> loaderProvider, Provider<Gson> gsonProvider) {
    return new ExperimentsAssignedTrackerFactory(loaderProvider, gsonProvider);
  }

  public static ExperimentsAssignedTracker newInstance(
      Provider<ContainerLoader> loaderProvider, Provider<Gson> gsonProvider) {
    // Both providers are queried on every call, the loader first and Gson second, and a new
    // tracker is built each time. Whether the same loader or Gson comes back depends on how those
    // providers are scoped.
    return new ExperimentsAssignedTracker(loaderProvider.get(), gsonProvider.get());
  }
}
