/*
 * Creates SearchResultsPresenter instances for Dagger. The factory holds one Provider for each
 * presenter constructor parameter. get asks every provider for a value at call time and passes the
 * values in constructor order. createFromProviders serves callers that hold providers, and
 * newInstance serves callers that already hold the dependencies. Because providers are called on
 * each get, whether two presenters share a dependency instance depends on that provider's own
 * scope.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ApplySearchFilterTag;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FavoriteUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.PendingReceiptFlag;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantSearchUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SaveFilterSortCriteriaUseCase;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsPresenterFactory implements Factory<SearchResultsPresenter> {
  // Each provider field matches one presenter constructor parameter; the constructor sets them
  // once, and get only reads them.
  private Provider<RestaurantSearchUseCase> searchServiceProvider;

  private Provider<FilterStateSource> filterUseCaseProvider;

  private Provider<SaveFilterSortCriteriaUseCase> resetFilterUseCaseProvider;

  private Provider<ApplySearchFilterTag> searchTermUseCaseProvider;

  private Provider<PendingReceiptFlag> donationUseCaseProvider;

  private Provider<ImfInterstitialProvider> interstitialUseCaseProvider;

  private Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private Provider<SchedulingBase> executorProvider;

  private Provider<SearchResultsBuilder> restaurantMapperProvider;

  private Provider<SearchErrorMessages> emptyStateHelperProvider;

  private Provider<FlagResolver> featureFlagsProvider;

  private Provider<ImfInAppMessageHandler> interstitialDisplayerProvider;

  private Provider<ClickstreamTracker> clickstreamTrackerProvider;

  private Provider<SearchFilterSummary> sortFilterMapperProvider;

  // Supplies the PermissionHelper the presenter uses to choose between the location picker and the
  // address prompt.
  private Provider<PermissionHelper> experimentProviderProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Fully qualified because another AnalyticsTracker type is already imported under the same
  // simple name.
  private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> campaignTrackerProvider;

  // Supplies the SessionManager the presenter asks whether a search is active before prompting for
  // a location.
  private Provider<SessionManager> abTestConfigProvider;

  // Only stores the providers. None of them is called until get, so dependencies are resolved only
  // when a presenter is built.
  public SearchResultsPresenterFactory(
      Provider<RestaurantSearchUseCase> searchServiceProvider,
      Provider<FilterStateSource> filterUseCaseProvider,
      Provider<SaveFilterSortCriteriaUseCase> resetFilterUseCaseProvider,
      Provider<ApplySearchFilterTag> searchTermUseCaseProvider,
      Provider<PendingReceiptFlag> donationUseCaseProvider,
      Provider<ImfInterstitialProvider> interstitialUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<SearchResultsBuilder> restaurantMapperProvider,
      Provider<SearchErrorMessages> emptyStateHelperProvider,
      Provider<FlagResolver> featureFlagsProvider,
      Provider<ImfInAppMessageHandler> interstitialDisplayerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<SearchFilterSummary> sortFilterMapperProvider,
      Provider<PermissionHelper> experimentProviderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> campaignTrackerProvider,
      Provider<SessionManager> abTestConfigProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.resetFilterUseCaseProvider = resetFilterUseCaseProvider;
    this.searchTermUseCaseProvider = searchTermUseCaseProvider;
    this.donationUseCaseProvider = donationUseCaseProvider;
    this.interstitialUseCaseProvider = interstitialUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.executorProvider = executorProvider;
    this.restaurantMapperProvider = restaurantMapperProvider;
    this.emptyStateHelperProvider = emptyStateHelperProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.interstitialDisplayerProvider = interstitialDisplayerProvider;
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
    this.sortFilterMapperProvider = sortFilterMapperProvider;
    this.experimentProviderProvider = experimentProviderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.campaignTrackerProvider = campaignTrackerProvider;
    this.abTestConfigProvider = abTestConfigProvider;
  }

  @Override
  public SearchResultsPresenter get() {
    // Each call builds a new presenter with values fetched fresh from the providers; the factory
    // keeps no presenter.
    return createFromProviders(searchServiceProvider, filterUseCaseProvider, resetFilterUseCaseProvider, searchTermUseCaseProvider, donationUseCaseProvider, interstitialUseCaseProvider, favoriteUseCaseProvider, executorProvider, restaurantMapperProvider, emptyStateHelperProvider, featureFlagsProvider, interstitialDisplayerProvider, clickstreamTrackerProvider, sortFilterMapperProvider, experimentProviderProvider, analyticsTrackerProvider, campaignTrackerProvider, abTestConfigProvider);
  }

  // Calls each provider's get in parameter order and passes the results straight to the
  // constructor. If any provider throws, no presenter is created.
  public static SearchResultsPresenter createFromProviders(
      Provider<RestaurantSearchUseCase> searchServiceProvider,
      Provider<FilterStateSource> filterUseCaseProvider,
      Provider<SaveFilterSortCriteriaUseCase> resetFilterUseCaseProvider,
      Provider<ApplySearchFilterTag> searchTermUseCaseProvider,
      Provider<PendingReceiptFlag> donationUseCaseProvider,
      Provider<ImfInterstitialProvider> interstitialUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<SearchResultsBuilder> restaurantMapperProvider,
      Provider<SearchErrorMessages> emptyStateHelperProvider,
      Provider<FlagResolver> featureFlagsProvider,
      Provider<ImfInAppMessageHandler> interstitialDisplayerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<SearchFilterSummary> sortFilterMapperProvider,
      Provider<PermissionHelper> experimentProviderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> campaignTrackerProvider,
      Provider<SessionManager> abTestConfigProvider) {
    // Argument order must match the presenter constructor exactly, because several neighbouring
    // parameters would only be told apart by type.
    return new SearchResultsPresenter(searchServiceProvider.get(), filterUseCaseProvider.get(), resetFilterUseCaseProvider.get(), searchTermUseCaseProvider.get(), donationUseCaseProvider.get(), interstitialUseCaseProvider.get(), favoriteUseCaseProvider.get(), executorProvider.get(), restaurantMapperProvider.get(), emptyStateHelperProvider.get(), featureFlagsProvider.get(), interstitialDisplayerProvider.get(), clickstreamTrackerProvider.get(), sortFilterMapperProvider.get(), experimentProviderProvider.get(), analyticsTrackerProvider.get(), campaignTrackerProvider.get(), abTestConfigProvider.get());
  }

  // Skips providers for callers that already hold every dependency. The presenter constructor is
  // package-private, so outside this package a presenter can be built directly only through this
  // factory.
  public static SearchResultsPresenter newInstance(RestaurantSearchUseCase searchService,
      FilterStateSource filterUseCase, SaveFilterSortCriteriaUseCase resetFilterUseCase,
      ApplySearchFilterTag searchTermUseCase, PendingReceiptFlag donationUseCase,
      ImfInterstitialProvider interstitialUseCase, FavoriteUseCase favoriteUseCase,
      SchedulingBase executor, SearchResultsBuilder restaurantMapper,
      SearchErrorMessages emptyStateHelper, FlagResolver featureFlags,
      ImfInAppMessageHandler interstitialDisplayer, ClickstreamTracker clickstreamTracker,
      SearchFilterSummary sortFilterMapper, PermissionHelper experimentProvider,
      AnalyticsTracker analyticsTracker,
      com.garvotia.dinerapp.android.utils.network.AnalyticsTracker campaignTracker,
      SessionManager abTestConfig) {
    return new SearchResultsPresenter(searchService, filterUseCase, resetFilterUseCase, searchTermUseCase, donationUseCase, interstitialUseCase, favoriteUseCase, executor, restaurantMapper, emptyStateHelper, featureFlags, interstitialDisplayer, clickstreamTracker, sortFilterMapper, experimentProvider, analyticsTracker, campaignTracker, abTestConfig);
  }
}
