/*
 * Builds RestaurantDetailsPresenter objects for the dependency graph from six injected providers.
 * Each get call goes through createPresenter to the provider-taking newInstance, which asks every
 * provider for a value and passes the six results to the presenter constructor in one fixed order.
 * A second newInstance overload takes ready-made instances for callers that already hold them. The
 * factory keeps no state besides the six providers.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.details.mapping.RestaurantDetailsFetcher;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import javax.inject.Provider;

public final class RestaurantDetailsPresenterFactory implements Factory {
   /**
    * Field names do not line up with the types they hold; the constructor and both newInstance
    * overloads wire these purely by position, so the argument order must stay the same across all
    * of them.
    */
   private Provider<SchedulingBase> restaurantProvider;
   private Provider<RestaurantDetailsFetcher> restaurantDetailsProvider;
   private Provider<AnalyticsTracker> analyticsProvider;
   private Provider<ApplicationFlags> userProvider;
   private Provider<RestaurantDetailsMapper> routerProvider;
   private Provider<RestaurantAnalyticsMapper> resourcesProvider;

   public RestaurantDetailsPresenterFactory(Provider<SchedulingBase> restaurantProvider, Provider<RestaurantDetailsFetcher> restaurantDetailsProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<ApplicationFlags> userProvider, Provider<RestaurantDetailsMapper> routerProvider, Provider<RestaurantAnalyticsMapper> resourcesProvider) {
      this.restaurantProvider = restaurantProvider;
      this.restaurantDetailsProvider = restaurantDetailsProvider;
      this.analyticsProvider = analyticsProvider;
      this.userProvider = userProvider;
      this.routerProvider = routerProvider;
      this.resourcesProvider = resourcesProvider;
   }

   /**
    * The raw Factory contract returns Object, so get simply forwards to the typed createPresenter;
    * each call builds a new presenter.
    */
   @Override
   public Object get() {
      return this.createPresenter();
   }

   public RestaurantDetailsPresenter createPresenter() {
      return newInstance(this.restaurantProvider, this.restaurantDetailsProvider, this.analyticsProvider, this.userProvider, this.routerProvider, this.resourcesProvider);
   }

   /**
    * Provider values are fetched here, when a presenter is created rather than when the factory is
    * built, and in the order the presenter constructor expects.
    */
   public static RestaurantDetailsPresenter newInstance(Provider<SchedulingBase> restaurantProvider, Provider<RestaurantDetailsFetcher> restaurantDetailsProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<ApplicationFlags> userProvider, Provider<RestaurantDetailsMapper> routerProvider, Provider<RestaurantAnalyticsMapper> resourcesProvider) {
      return new RestaurantDetailsPresenter(restaurantProvider.get(), restaurantDetailsProvider.get(), analyticsProvider.get(), userProvider.get(), routerProvider.get(), resourcesProvider.get());
   }

   public static RestaurantDetailsPresenter newInstance(SchedulingBase restaurant, RestaurantDetailsFetcher restaurantDetails, AnalyticsTracker analytics, ApplicationFlags user, RestaurantDetailsMapper router, RestaurantAnalyticsMapper resources) {
      return new RestaurantDetailsPresenter(restaurant, restaurantDetails, analytics, user, router, resources);
   }
}
