/*
 * Dagger factory that builds a PopularRestaurantsPresenter from nine providers, one per dependency
 * of DealsCarouselPresenter. The constructor keeps the providers unresolved. get() or
 * createPresenter() calls each provider's get() exactly once for every presenter it creates.
 * newPopularPresenter is the variant that receives ready-made instances. Nothing is cached, so
 * repeated calls return distinct presenters.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.deals.data.DealsRestaurantsSource;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

import javax.inject.Provider;

/**
 * The providers are written once in the constructor and read on every build.
 */
public final class PopularPresenterFactory implements dagger.internal.Factory {
  private Provider<DealsRestaurantsSource> dealsRepositoryProvider;
  private Provider<FavoriteAddCommand> favoriteRemoverProvider;
  private Provider<FavoriteRemoveCommand> favoriteAdderProvider;
  private Provider<FilterStateSource> searchCriteriaProvider;
  private Provider<SchedulingBase> dealsInteractorProvider;
  private Provider<RestaurantDisplayFormatter> imageUrlBuilderProvider;
  private Provider<ResourceProvider> resourceProviderProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<ApplicationFlags> screenMetricsProvider;
  
  /**
   * Parameter order matches the presenter constructor. Distinct types for all nine make a swap a
   * compile error.
   */
  public PopularPresenterFactory(Provider<DealsRestaurantsSource> dealsRepositoryProvider, Provider<FavoriteAddCommand> favoriteRemoverProvider, Provider<FavoriteRemoveCommand> favoriteAdderProvider, Provider<FilterStateSource> searchCriteriaProvider, Provider<SchedulingBase> dealsInteractorProvider, Provider<RestaurantDisplayFormatter> imageUrlBuilderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ApplicationFlags> screenMetricsProvider) {
    this.dealsRepositoryProvider = dealsRepositoryProvider;
    this.favoriteRemoverProvider = favoriteRemoverProvider;
    this.favoriteAdderProvider = favoriteAdderProvider;
    this.searchCriteriaProvider = searchCriteriaProvider;
    this.dealsInteractorProvider = dealsInteractorProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenMetricsProvider = screenMetricsProvider;
  }
  
  /**
   * Object-typed Factory entry point. PopularRestaurantsCarouselFragmentInjector takes the typed
   * presenter, so a caller must cast this result first.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
  /**
   * Typed variant that resolves the stored providers anew on each call.
   */
  public PopularRestaurantsPresenter createPresenter() {

    return createFromProviders(dealsRepositoryProvider, favoriteRemoverProvider, favoriteAdderProvider, searchCriteriaProvider, dealsInteractorProvider, imageUrlBuilderProvider, resourceProviderProvider, analyticsTrackerProvider, screenMetricsProvider);

  }
  
  /**
   * Provider calls happen in argument order, left to right; if one throws, no presenter is built.
   */
  public static PopularRestaurantsPresenter createFromProviders(Provider<DealsRestaurantsSource> dealsRepositoryProvider, Provider<FavoriteAddCommand> favoriteRemoverProvider, Provider<FavoriteRemoveCommand> favoriteAdderProvider, Provider<FilterStateSource> searchCriteriaProvider, Provider<SchedulingBase> dealsInteractorProvider, Provider<RestaurantDisplayFormatter> imageUrlBuilderProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ApplicationFlags> screenMetricsProvider) {

    return new PopularRestaurantsPresenter(dealsRepositoryProvider.get(), favoriteRemoverProvider.get(), favoriteAdderProvider.get(), searchCriteriaProvider.get(), dealsInteractorProvider.get(), imageUrlBuilderProvider.get(), resourceProviderProvider.get(), analyticsTrackerProvider.get(), screenMetricsProvider.get());

  }
  
  /**
   * Skips providers and wires the given instances directly.
   */
  public static PopularRestaurantsPresenter newPopularPresenter(DealsRestaurantsSource dealsRepository, FavoriteAddCommand favoriteRemover, FavoriteRemoveCommand favoriteAdder, FilterStateSource searchCriteriaProvider, SchedulingBase dealsInteractor, RestaurantDisplayFormatter imageUrlBuilder, ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker, ApplicationFlags screenMetrics) {

    return new PopularRestaurantsPresenter(dealsRepository, favoriteRemover, favoriteAdder, searchCriteriaProvider, dealsInteractor, imageUrlBuilder, resourceProvider, analyticsTracker, screenMetrics);

  }
  
}
