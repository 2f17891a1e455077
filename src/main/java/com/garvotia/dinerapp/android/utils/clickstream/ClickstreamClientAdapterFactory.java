/*
 * Dagger factory that builds a new ClickstreamClientAdapter on each get(), taking the
 * AppPreferences from its provider at that moment.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickstreamClientAdapterFactory implements Factory<ClickstreamClientAdapter> {
  private final Provider<AppPreferences> sessionStoreProvider;

  public ClickstreamClientAdapterFactory(Provider<AppPreferences> sessionStoreProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ClickstreamClientAdapter get() {
    return provideInstance(sessionStoreProvider);
  }

  public static ClickstreamClientAdapter provideInstance(
      Provider<AppPreferences> sessionStoreProvider) {
    // The provider is asked once per call, so whether adapters share one store depends on that
    // provider's scoping.
    return new ClickstreamClientAdapter(sessionStoreProvider.get());
  }

  /**
   * Only wraps the provider; no adapter is built until get is called.
   */
  public static ClickstreamClientAdapterFactory create(
      Provider<AppPreferences> sessionStoreProvider) {
    return new ClickstreamClientAdapterFactory(sessionStoreProvider);
  }
}
