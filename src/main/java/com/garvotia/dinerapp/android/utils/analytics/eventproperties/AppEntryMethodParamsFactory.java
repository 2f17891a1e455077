/*
 * Dagger Factory that builds a new AppEntryMethodParams on each get() or provide() call, taking a
 * ContainerLoader from the held Provider each time; create and newInstance are static routes to
 * the same construction.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class AppEntryMethodParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public AppEntryMethodParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AppEntryMethodParams provide() {
    return newInstance(provider);
  }

  public static AppEntryMethodParams newInstance(Provider<ContainerLoader> provider) {
    // provider.get() is called once per new instance, so whether instances share a loader depends
    // on that Provider.
    return new AppEntryMethodParams(provider.get());
  }

  public static AppEntryMethodParamsFactory create(Provider<ContainerLoader> provider) {
    return new AppEntryMethodParamsFactory(provider);
  }
}
