/*
 * A Dagger factory that builds a CuisineFilterPresenter from eight providers. get and
 * createPresenter take one instance from each provider on every call and pass them in constructor
 * order, so each call returns a new presenter. The two static newInstance overloads build one
 * either from providers or from instances the caller already holds.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineFilterUseCase;
import com.garvotia.dinerapp.android.order.search.filter.FilterAnalytics;
import com.garvotia.dinerapp.android.order.search.filter.injection.FilterCache;
import com.garvotia.dinerapp.android.order.search.filter.domain.FilterManager;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuisineFilterPresenterFactory implements Factory {
  /**
   * Providers for the presenter's constructor arguments. They are kept as given and read only when
   * a presenter is built.
   */
  private Provider<FilterManager> filterManagerProvider;

  private Provider<CuisineFilterUseCase> cuisineRepositoryProvider;

  private Provider<SchedulingBase> dataManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<RestaurantDisplayFormatter> imageUrlBuilderProvider;

  private Provider<FilterCache> cuisineAdapterProvider;

  private Provider<ApplicationFlags> displayMetricsProvider;

  private Provider<FilterAnalytics> navigatorProvider;

  public CuisineFilterPresenterFactory(
      Provider<FilterManager> filterManagerProvider,
      Provider<CuisineFilterUseCase> cuisineRepositoryProvider,
      Provider<SchedulingBase> dataManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RestaurantDisplayFormatter> imageUrlBuilderProvider,
      Provider<FilterCache> cuisineAdapterProvider,
      Provider<ApplicationFlags> displayMetricsProvider,
      Provider<FilterAnalytics> navigatorProvider) {
    this.filterManagerProvider = filterManagerProvider;
    this.cuisineRepositoryProvider = cuisineRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourceProvider = resourceProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.cuisineAdapterProvider = cuisineAdapterProvider;
    this.displayMetricsProvider = displayMetricsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Nothing is cached here. Whether two presenters share a dependency depends on what each
   * provider returns.
   */
  public CuisineFilterPresenter createPresenter() {
    return newInstance(
        filterManagerProvider,
        cuisineRepositoryProvider,
        dataManagerProvider,
        resourceProvider,
        imageUrlBuilderProvider,
        cuisineAdapterProvider,
        displayMetricsProvider,
        navigatorProvider);
  }

  public static CuisineFilterPresenter newInstance(
      Provider<FilterManager> filterManagerProvider,
      Provider<CuisineFilterUseCase> cuisineRepositoryProvider,
      Provider<SchedulingBase> dataManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RestaurantDisplayFormatter> imageUrlBuilderProvider,
      Provider<FilterCache> cuisineAdapterProvider,
      Provider<ApplicationFlags> displayMetricsProvider,
      Provider<FilterAnalytics> navigatorProvider) {
    // Calls get on each provider in argument order, so any provider that creates its value on
    // demand does so at this point.
    return new CuisineFilterPresenter(
        filterManagerProvider.get(),
        cuisineRepositoryProvider.get(),
        dataManagerProvider.get(),
        resourceProvider.get(),
        imageUrlBuilderProvider.get(),
        cuisineAdapterProvider.get(),
        displayMetricsProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Builds the same presenter from ready instances, without going through providers.
   */
  public static CuisineFilterPresenter newInstance(
      FilterManager filterManager,
      CuisineFilterUseCase cuisineRepository,
      SchedulingBase dataManager,
      ResourceProvider resourceProvider,
      RestaurantDisplayFormatter imageUrlBuilder,
      FilterCache cuisineAdapter,
      ApplicationFlags displayMetrics,
      FilterAnalytics navigator) {
    return new CuisineFilterPresenter(
        filterManager,
        cuisineRepository,
        dataManager,
        resourceProvider,
        imageUrlBuilder,
        cuisineAdapter,
        displayMetrics,
        navigator);
  }
}
