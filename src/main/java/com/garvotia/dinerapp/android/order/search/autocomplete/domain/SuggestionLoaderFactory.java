/*
 * Dagger factory for SuggestionLoader, whose constructor is package-private. It holds one provider
 * per constructor argument and passes their values on in the constructor's order: tracker, flag
 * resolver, section factory, repository.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.AutoCompleteSectionFactory;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionLoaderFactory implements Factory<SuggestionLoader> {
  private final Provider<AnalyticsTracker> utilsProvider;

  private final Provider<FlagResolver> preferencesProvider;

  private final Provider<AutoCompleteSectionFactory> presenterProvider;

  private final Provider<AutocompleteRepository> repositoryProvider;

  public SuggestionLoaderFactory(Provider<AnalyticsTracker> utilsProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<AutoCompleteSectionFactory> presenterProvider,
      Provider<AutocompleteRepository> repositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each get resolves all four providers again and builds a new loader, so no SuggestionLoader is
   * shared between callers of this factory.
   */
  @Override
  public SuggestionLoader get() {
    return createInstance(utilsProvider, preferencesProvider, presenterProvider, repositoryProvider);
  }

  /**
   * Each provider is read once, left to right, in the same order as the constructor arguments.
   */
  public static SuggestionLoader createInstance(Provider<AnalyticsTracker> utilsProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<AutoCompleteSectionFactory> presenterProvider,
      Provider<AutocompleteRepository> repositoryProvider) {
    return new SuggestionLoader(utilsProvider.get(), preferencesProvider.get(), presenterProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds directly from dependencies the caller already holds, without going through providers.
   */
  public static SuggestionLoader newInstance(AnalyticsTracker utils, FlagResolver preferences,
      AutoCompleteSectionFactory presenter, AutocompleteRepository repository) {
    return new SuggestionLoader(utils, preferences, presenter, repository);
  }
}
