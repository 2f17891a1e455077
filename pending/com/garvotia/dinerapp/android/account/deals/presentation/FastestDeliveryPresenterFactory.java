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

import javax.a.a_2;

/**
 * Builds FastestDeliveryRestaurantsPresenter from nine providers. get() and createPresenter()
 * return a new presenter on every call, never a cached one.
 */
public final class FastestDeliveryPresenterFactory implements b.a.d_2 {
  private a_2<DealsRestaurantsSource> dealsRepositoryProvider;
  private a_2<FavoriteAddCommand> favoriteRemoverProvider;
  private a_2<FavoriteRemoveCommand> favoriteAdderProvider;
  private a_2<FilterStateSource> searchCriteriaProvider;
  private a_2<SchedulingBase> dealsInteractorProvider;
  private a_2<RestaurantDisplayFormatter> imageUrlBuilderProvider;
  private a_2<ResourceProvider> resourceProviderProvider;
  private a_2<AnalyticsTracker> analyticsTrackerProvider;
  private a_2<ApplicationFlags> screenMetricsProvider;
  
  @Override
  public Object get() {
    return createPresenter();
  }
  public FastestDeliveryRestaurantsPresenter createPresenter() {

    return createFromProviders(dealsRepositoryProvider, favoriteRemoverProvider, favoriteAdderProvider, searchCriteriaProvider, dealsInteractorProvider, imageUrlBuilderProvider, resourceProviderProvider, analyticsTrackerProvider, screenMetricsProvider);

  }
  
  /**
   * get() is called once on each argument, in constructor order. Each presenter receives whatever
   * instances those providers return at that moment. Because all nine types differ, the compiler
   * catches swapped arguments.
   */
  public static FastestDeliveryRestaurantsPresenter createFromProviders(a_2<DealsRestaurantsSource> dealsRepositoryProvider, a_2<FavoriteAddCommand> favoriteRemoverProvider, a_2<FavoriteRemoveCommand> favoriteAdderProvider, a_2<FilterStateSource> searchCriteriaProvider, a_2<SchedulingBase> dealsInteractorProvider, a_2<RestaurantDisplayFormatter> imageUrlBuilderProvider, a_2<ResourceProvider> resourceProviderProvider, a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<ApplicationFlags> screenMetricsProvider) {

    return new FastestDeliveryRestaurantsPresenter(dealsRepositoryProvider.get(), favoriteRemoverProvider.get(), favoriteAdderProvider.get(), searchCriteriaProvider.get(), dealsInteractorProvider.get(), imageUrlBuilderProvider.get(), resourceProviderProvider.get(), analyticsTrackerProvider.get(), screenMetricsProvider.get());

  }
  
  /**
   * Same construction from ready instances, for callers that already hold the dependencies and
   * need no providers.
   */
  public static FastestDeliveryRestaurantsPresenter newFastestDeliveryPresenter(DealsRestaurantsSource dealsRepository, FavoriteAddCommand favoriteRemover, FavoriteRemoveCommand favoriteAdder, FilterStateSource searchCriteriaProvider, SchedulingBase dealsInteractor, RestaurantDisplayFormatter imageUrlBuilder, ResourceProvider resourceProvider, AnalyticsTracker analyticsTracker, ApplicationFlags screenMetrics) {

    return new FastestDeliveryRestaurantsPresenter(dealsRepository, favoriteRemover, favoriteAdder, searchCriteriaProvider, dealsInteractor, imageUrlBuilder, resourceProvider, analyticsTracker, screenMetrics);

  }
  
}
