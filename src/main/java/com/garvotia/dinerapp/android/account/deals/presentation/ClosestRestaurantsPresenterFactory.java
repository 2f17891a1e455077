/*
 * Builds ClosestRestaurantsPresenter for dagger from nine providers that match the presenter's
 * constructor parameters one to one. get delegates to create, and create delegates to the static
 * createFromProviders, which calls get on every provider once and passes the values on in
 * constructor order. newClosestRestaurantsPresenter does the same from ready-made values. Nothing
 * is cached, so each call yields a new presenter holding whatever the providers return at that
 * moment.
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

public final class ClosestRestaurantsPresenterFactory implements dagger.internal.Factory<ClosestRestaurantsPresenter> {
  /**
   * The provider fields are set once by the constructor and only read afterwards.
   */
  private javax.inject.Provider<DealsRestaurantsSource> restaurantsSourceProvider;

  private javax.inject.Provider<FavoriteAddCommand> favoriteAddProvider;

  private javax.inject.Provider<FavoriteRemoveCommand> favoriteRemoveProvider;

  private javax.inject.Provider<FilterStateSource> filterStateSourceProvider;

  private javax.inject.Provider<SchedulingBase> schedulingBaseProvider;

  /**
   * This provider's RestaurantDisplayFormatter reaches the presenter constructor as its
   * drawableProvider parameter.
   */
  private javax.inject.Provider<RestaurantDisplayFormatter> formatterProvider;

  private javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private javax.inject.Provider<ApplicationFlags> applicationFlagsProvider;

  /**
   * The providers are kept without being resolved, so no dependency is obtained until get or
   * create runs.
   */
  public ClosestRestaurantsPresenterFactory(
      javax.inject.Provider<DealsRestaurantsSource> restaurantsSourceProvider,
      javax.inject.Provider<FavoriteAddCommand> favoriteAddProvider,
      javax.inject.Provider<FavoriteRemoveCommand> favoriteRemoveProvider,
      javax.inject.Provider<FilterStateSource> filterStateSourceProvider,
      javax.inject.Provider<SchedulingBase> schedulingBaseProvider,
      javax.inject.Provider<RestaurantDisplayFormatter> formatterProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ApplicationFlags> applicationFlagsProvider) {
    this.restaurantsSourceProvider = restaurantsSourceProvider;
    this.favoriteAddProvider = favoriteAddProvider;
    this.favoriteRemoveProvider = favoriteRemoveProvider;
    this.filterStateSourceProvider = filterStateSourceProvider;
    this.schedulingBaseProvider = schedulingBaseProvider;
    this.formatterProvider = formatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.applicationFlagsProvider = applicationFlagsProvider;
  }

  /**
   * Each call builds a fresh presenter, so sharing one instance is up to the caller.
   */
  @Override
  public ClosestRestaurantsPresenter get() {
    return create();
  }

  /**
   * Passes the stored providers, not their values, leaving resolution to createFromProviders.
   */
  public ClosestRestaurantsPresenter create() {
    return createFromProviders(
        restaurantsSourceProvider,
        favoriteAddProvider,
        favoriteRemoveProvider,
        filterStateSourceProvider,
        schedulingBaseProvider,
        formatterProvider,
        resourceProviderProvider,
        analyticsTrackerProvider,
        applicationFlagsProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order, from
   * the restaurants source to the application flags. A provider that throws stops construction
   * before any later provider is asked.
   */
  public static ClosestRestaurantsPresenter createFromProviders(
      javax.inject.Provider<DealsRestaurantsSource> restaurantsSourceProvider,
      javax.inject.Provider<FavoriteAddCommand> favoriteAddProvider,
      javax.inject.Provider<FavoriteRemoveCommand> favoriteRemoveProvider,
      javax.inject.Provider<FilterStateSource> filterStateSourceProvider,
      javax.inject.Provider<SchedulingBase> schedulingBaseProvider,
      javax.inject.Provider<RestaurantDisplayFormatter> formatterProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ApplicationFlags> applicationFlagsProvider) {
    return new ClosestRestaurantsPresenter(restaurantsSourceProvider.get(), favoriteAddProvider.get(), favoriteRemoveProvider.get(), filterStateSourceProvider.get(), schedulingBaseProvider.get(), formatterProvider.get(), resourceProviderProvider.get(), analyticsTrackerProvider.get(), applicationFlagsProvider.get());
  }

  /**
   * Builds the presenter the same way without providers, passing each argument straight to the
   * constructor in the same order.
   */
  public static ClosestRestaurantsPresenter newClosestRestaurantsPresenter(
      DealsRestaurantsSource restaurantsSource,
      FavoriteAddCommand favoriteAdd,
      FavoriteRemoveCommand favoriteRemove,
      FilterStateSource filterStateSource,
      SchedulingBase scheduling,
      RestaurantDisplayFormatter drawableProvider,
      ResourceProvider resourceProvider,
      AnalyticsTracker analyticsTracker,
      ApplicationFlags applicationFlags) {
    return new ClosestRestaurantsPresenter(restaurantsSource, favoriteAdd, favoriteRemove, filterStateSource, scheduling, drawableProvider, resourceProvider, analyticsTracker, applicationFlags);
  }
}
