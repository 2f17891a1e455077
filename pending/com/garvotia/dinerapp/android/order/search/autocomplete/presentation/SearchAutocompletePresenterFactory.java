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
 * Every get() call builds a new presenter; no instance is kept here.
 */
public final class SearchAutocompletePresenterFactory implements b.a.d_2 {
  private javax.a.a_2<SuggestionLoader> suggestionLoaderProvider;

  private javax.a.a_2<SuggestionsLoader> suggestionsLoaderProvider;

  private javax.a.a_2<PopularSearchesProvider> popularSearchesProviderProvider;

  private javax.a.a_2<FilterStateSource> filterStateSourceProvider;

  private javax.a.a_2<RecentRestaurantsProvider> recentRestaurantsProviderProvider;

  private javax.a.a_2<RecentSearchesProvider> recentSearchesProviderProvider;

  private javax.a.a_2<RecentSearchSaver> recentSearchSaverProvider;

  private javax.a.a_2<RecentSearchClearer> recentSearchClearerProvider;

  private javax.a.a_2<SearchSortCriteriaUseCase> searchSortCriteriaUseCaseProvider;

  private javax.a.a_2<SchedulingBase> schedulingBaseProvider;

  private javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Passes this factory's providers on to provideInstance.
   */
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
   * Calls each provider's get() once per presenter, in the constructor's parameter order. The
   * argument types are all different, so a swapped argument fails to compile.
   */
  public static SearchAutocompletePresenter provideInstance(
      javax.a.a_2<SuggestionLoader> suggestionLoaderProvider,
      javax.a.a_2<SuggestionsLoader> suggestionsLoaderProvider,
      javax.a.a_2<PopularSearchesProvider> popularSearchesProviderProvider,
      javax.a.a_2<FilterStateSource> filterStateSourceProvider,
      javax.a.a_2<RecentRestaurantsProvider> recentRestaurantsProviderProvider,
      javax.a.a_2<RecentSearchesProvider> recentSearchesProviderProvider,
      javax.a.a_2<RecentSearchSaver> recentSearchSaverProvider,
      javax.a.a_2<RecentSearchClearer> recentSearchClearerProvider,
      javax.a.a_2<SearchSortCriteriaUseCase> searchSortCriteriaUseCaseProvider,
      javax.a.a_2<SchedulingBase> schedulingBaseProvider,
      javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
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
   * Same construction for dependencies that are already resolved, bypassing the providers.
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
