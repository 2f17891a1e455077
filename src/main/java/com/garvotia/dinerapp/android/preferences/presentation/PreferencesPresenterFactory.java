/*
 * Builds PreferencesPresenter objects for a Dagger Factory, either from stored providers or from
 * values given directly; every path ends in the same package-private constructor.
 */
package com.garvotia.dinerapp.android.preferences.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.preferences.SuggestionFilter;

public final class PreferencesPresenterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<SchedulingBase> dataManagerProvider;

  private javax.inject.Provider<SuggestionFilter> preferenceStoreProvider;

  public PreferencesPresenterFactory(
      javax.inject.Provider<SchedulingBase> dataManagerProvider,
      javax.inject.Provider<SuggestionFilter> preferenceStoreProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the factory interface is implemented in raw form, and forwards to
    // createPresenter.
    return createPresenter();
  }

  public PreferencesPresenter createPresenter() {
    return createPresenter(dataManagerProvider, preferenceStoreProvider);
  }

  public static PreferencesPresenter createPresenter(
      javax.inject.Provider<SchedulingBase> dataManagerProvider,
      javax.inject.Provider<SuggestionFilter> preferenceStoreProvider) {
    // Each call asks both providers again and constructs a new presenter, so nothing is cached
    // here.
    return new PreferencesPresenter(dataManagerProvider.get(), preferenceStoreProvider.get());
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static PreferencesPresenter createPresenter(
      SchedulingBase dataManager, SuggestionFilter preferenceStore) {
    return new PreferencesPresenter(dataManager, preferenceStore);
  }
}
