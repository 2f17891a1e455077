/*
 * Builds SearchAutocompletePresenter instances for Dagger through the dagger.internal.Factory
 * interface. Each get call goes to createPresenter, which passes the eleven stored Providers to
 * provideInstance. provideInstance calls get on every Provider and hands the results, in
 * constructor order, to a new presenter. Every get therefore yields a new presenter, and whether
 * its dependencies are shared depends only on what each Provider returns. newInstance builds a
 * presenter from ready dependencies without using any Provider.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.PopularSearchesProvider;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentRestaurantsProvider;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchClearer;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchSaver;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchesProvider;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.SearchSortCriteriaUseCase;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.SuggestionLoader;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.SuggestionsLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

/**
 * Implements the raw Factory type, so get returns Object; createPresenter gives the same result
 * already typed.
 */
public final class SearchAutocompletePresenterFactory implements dagger.internal.Factory {
  /**
   * These fields are set only in the constructor and are read on every createPresenter call.
   */
  private javax.inject.Provider<SuggestionLoader> suggestionLoaderProvider;

  private javax.inject.Provider<SuggestionsLoader> suggestionsLoaderProvider;

  private javax.inject.Provider<PopularSearchesProvider> popularSearchesProviderProvider;

  private javax.inject.Provider<FilterStateSource> filterStateSourceProvider;

  private javax.inject.Provider<RecentRestaurantsProvider> recentRestaurantsProviderProvider;

  private javax.inject.Provider<RecentSearchesProvider> recentSearchesProviderProvider;

  private javax.inject.Provider<RecentSearchSaver> recentSearchSaverProvider;

  private javax.inject.Provider<RecentSearchClearer> recentSearchClearerProvider;

  private javax.inject.Provider<SearchSortCriteriaUseCase> searchSortCriteriaUseCaseProvider;

  private javax.inject.Provider<SchedulingBase> schedulingBaseProvider;

  private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Each Provider is stored as given; none is called until get or createPresenter runs.
   */
  public SearchAutocompletePresenterFactory(
      javax.inject.Provider<SuggestionLoader> suggestionLoaderProvider,
      javax.inject.Provider<SuggestionsLoader> suggestionsLoaderProvider,
      javax.inject.Provider<PopularSearchesProvider> popularSearchesProviderProvider,
      javax.inject.Provider<FilterStateSource> filterStateSourceProvider,
      javax.inject.Provider<RecentRestaurantsProvider> recentRestaurantsProviderProvider,
      javax.inject.Provider<RecentSearchesProvider> recentSearchesProviderProvider,
      javax.inject.Provider<RecentSearchSaver> recentSearchSaverProvider,
      javax.inject.Provider<RecentSearchClearer> recentSearchClearerProvider,
      javax.inject.Provider<SearchSortCriteriaUseCase> searchSortCriteriaUseCaseProvider,
      javax.inject.Provider<SchedulingBase> schedulingBaseProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.suggestionLoaderProvider = suggestionLoaderProvider;
    this.suggestionsLoaderProvider = suggestionsLoaderProvider;
    this.popularSearchesProviderProvider = popularSearchesProviderProvider;
    this.filterStateSourceProvider = filterStateSourceProvider;
    this.recentRestaurantsProviderProvider = recentRestaurantsProviderProvider;
    this.recentSearchesProviderProvider = recentSearchesProviderProvider;
    this.recentSearchSaverProvider = recentSearchSaverProvider;
    this.recentSearchClearerProvider = recentSearchClearerProvider;
    this.searchSortCriteriaUseCaseProvider = searchSortCriteriaUseCaseProvider;
    this.schedulingBaseProvider = schedulingBaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Callers of this raw get must cast the returned Object to SearchAutocompletePresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public SearchAutocompletePresenter createPresenter() {
    return provideInstance(
        suggestionLoaderProvider,
        suggestionsLoaderProvider,
        popularSearchesProviderProvider,
        filterStateSourceProvider,
        recentRestaurantsProviderProvider,
        recentSearchesProviderProvider,
        recentSearchSaverProvider,
        recentSearchClearerProvider,
        searchSortCriteriaUseCaseProvider,
        schedulingBaseProvider,
        analyticsTrackerProvider);
  }

  /**
   * Calls each Provider's get once per presenter, in the order of the presenter's constructor
   * parameters. All eleven types differ, so a reordering would fail to compile rather than swap
   * dependencies.
   */
  public static SearchAutocompletePresenter provideInstance(
      javax.inject.Provider<SuggestionLoader> suggestionLoaderProvider,
      javax.inject.Provider<SuggestionsLoader> suggestionsLoaderProvider,
      javax.inject.Provider<PopularSearchesProvider> popularSearchesProviderProvider,
      javax.inject.Provider<FilterStateSource> filterStateSourceProvider,
      javax.inject.Provider<RecentRestaurantsProvider> recentRestaurantsProviderProvider,
      javax.inject.Provider<RecentSearchesProvider> recentSearchesProviderProvider,
      javax.inject.Provider<RecentSearchSaver> recentSearchSaverProvider,
      javax.inject.Provider<RecentSearchClearer> recentSearchClearerProvider,
      javax.inject.Provider<SearchSortCriteriaUseCase> searchSortCriteriaUseCaseProvider,
      javax.inject.Provider<SchedulingBase> schedulingBaseProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SearchAutocompletePresenter(
    		suggestionLoaderProvider.get(),
    		suggestionsLoaderProvider.get(),
    		popularSearchesProviderProvider.get(),
    		filterStateSourceProvider.get(),
    		recentRestaurantsProviderProvider.get(),
    		recentSearchesProviderProvider.get(),
    		recentSearchSaverProvider.get(),
    		recentSearchClearerProvider.get(),
    		searchSortCriteriaUseCaseProvider.get(),
    		schedulingBaseProvider.get(),
    		analyticsTrackerProvider.get());
  }

  /**
   * Builds a presenter from already resolved dependencies, in the same parameter order as
   * provideInstance.
   */
  public static SearchAutocompletePresenter newInstance(
		  SuggestionLoader suggestionLoader,
		  SuggestionsLoader suggestionsLoader,
		  PopularSearchesProvider popularSearchesProvider,
		  FilterStateSource filterStateSource,
      RecentRestaurantsProvider recentRestaurantsProvider,
      RecentSearchesProvider recentSearchesProvider,
      RecentSearchSaver recentSearchSaver,
      RecentSearchClearer recentSearchClearer,
      SearchSortCriteriaUseCase searchSortCriteriaUseCase,
      SchedulingBase schedulingBase,
      AnalyticsTracker analyticsTracker) {
    return new SearchAutocompletePresenter(
    		suggestionLoader,
    		suggestionsLoader,
    		popularSearchesProvider,
    		filterStateSource,
    		recentRestaurantsProvider,
    		recentSearchesProvider,
    		recentSearchSaver,
    		recentSearchClearer,
    		searchSortCriteriaUseCase,
    		schedulingBase,
    		analyticsTracker);
  }
}
