/*
 * Supplies DealsCarouselPresenter instances to Dagger. get and createPresenter pass the five
 * stored providers to providePresenter, which asks each provider for one instance and calls the
 * constructor. newPresenter takes the five dependencies already built.
 */
package com.garvotia.dinerapp.android.account.dealsRestaurants.presentation;

import com.garvotia.dinerapp.android.account.dealsRestaurants.domain.DealsRestaurantsLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsCarouselPresenterFactory implements Factory {
  /**
   * The five providers are assigned once in the constructor and are read again on every get.
   */
  private Provider<DealsRestaurantsLoader> loaderProvider;

  private Provider<FilterStateSource> filterStateSourceProvider;

  private Provider<SchedulingBase> schedulingProvider;

  private Provider<PromoCarouselPresenter> promoPresenterProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DealsCarouselPresenterFactory(
      Provider<DealsRestaurantsLoader> loaderProvider,
      Provider<FilterStateSource> filterStateSourceProvider,
      Provider<SchedulingBase> schedulingProvider,
      Provider<PromoCarouselPresenter> promoPresenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.loaderProvider = loaderProvider;
    this.filterStateSourceProvider = filterStateSourceProvider;
    this.schedulingProvider = schedulingProvider;
    this.promoPresenterProvider = promoPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public Object get() {
    // Typed as Object by the raw Factory interface; createPresenter gives the same result typed as
    // a DealsCarouselPresenter.
    return createPresenter();
  }

  public DealsCarouselPresenter createPresenter() {
    // No instance is cached, so each call yields a new presenter holding whatever instances the
    // providers return at that moment.
    return providePresenter(
        loaderProvider,
        filterStateSourceProvider,
        schedulingProvider,
        promoPresenterProvider,
        analyticsTrackerProvider);
  }

  public static DealsCarouselPresenter providePresenter(
      Provider<DealsRestaurantsLoader> loaderProvider,
      Provider<FilterStateSource> filterStateSourceProvider,
      Provider<SchedulingBase> schedulingProvider,
      Provider<PromoCarouselPresenter> promoPresenterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Arguments go in constructor order: loader, filter state source, scheduling, promo presenter,
    // analytics tracker. All five types differ, so two arguments cannot be swapped unnoticed.
    return new DealsCarouselPresenter(
        loaderProvider.get(),
        filterStateSourceProvider.get(),
        schedulingProvider.get(),
        promoPresenterProvider.get(),
        analyticsTrackerProvider.get());
  }

  public static DealsCarouselPresenter newPresenter(
      DealsRestaurantsLoader loader,
      FilterStateSource filterStateSource,
      SchedulingBase scheduling,
      PromoCarouselPresenter promoPresenter,
      AnalyticsTracker analyticsTracker) {
    // Used when the dependencies are already built; the providers are bypassed.
    return new DealsCarouselPresenter(
        loader, filterStateSource, scheduling, promoPresenter, analyticsTracker);
  }
}
