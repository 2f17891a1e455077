/*
 * Dagger factory that builds ScheduledOrdersLoader from six providers stored by its constructor.
 * get and create both lead to createWithProviders, which resolves each provider once, in the
 * loader's constructor order, and calls the loader's package-private constructor.
 * createWithInstances takes the six objects directly. A new loader is built on each call.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduledOrdersLoaderFactory implements Factory<ScheduledOrdersLoader> {
  /**
   * Each provider field is read only by create.
   */
  private Provider<ScheduledOrdersRepository> ordersProvider;

  private Provider<SearchResultsRepository> restaurantsProvider;

  private Provider<RestaurantDisplayFormatter> imageLoaderProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<ScheduledOrderItemBuilder> itemBuilderProvider;

  private Provider<CrashLogger> errorReporterProvider;

  /**
   * Stores the providers without resolving them, so dependencies are fetched only when get or
   * create runs.
   */
  public ScheduledOrdersLoaderFactory(
      Provider<ScheduledOrdersRepository> ordersProvider,
      Provider<SearchResultsRepository> restaurantsProvider,
      Provider<RestaurantDisplayFormatter> imageLoaderProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScheduledOrderItemBuilder> itemBuilderProvider,
      Provider<CrashLogger> errorReporterProvider) {
    this.ordersProvider = ordersProvider;
    this.restaurantsProvider = restaurantsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourcesProvider = resourcesProvider;
    this.itemBuilderProvider = itemBuilderProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  /**
   * No caching: every call invokes each provider's get again and returns a fresh loader.
   */
  @Override
  public ScheduledOrdersLoader get() {
    return create();
  }

  public ScheduledOrdersLoader create() {
    return createWithProviders(
        ordersProvider,
        restaurantsProvider,
        imageLoaderProvider,
        resourcesProvider,
        itemBuilderProvider,
        errorReporterProvider);
  }

  /**
   * Resolution happens here, once per provider, before the loader exists; the loader keeps those
   * instances.
   */
  public static ScheduledOrdersLoader createWithProviders(
      Provider<ScheduledOrdersRepository> ordersProvider,
      Provider<SearchResultsRepository> restaurantsProvider,
      Provider<RestaurantDisplayFormatter> imageLoaderProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScheduledOrderItemBuilder> itemBuilderProvider,
      Provider<CrashLogger> errorReporterProvider) {
    return new ScheduledOrdersLoader(
        ordersProvider.get(),
        restaurantsProvider.get(),
        imageLoaderProvider.get(),
        resourcesProvider.get(),
        itemBuilderProvider.get(),
        errorReporterProvider.get());
  }

  /**
   * Skips providers; the arguments go straight to the constructor.
   */
  public static ScheduledOrdersLoader createWithInstances(
      ScheduledOrdersRepository orders,
      SearchResultsRepository restaurants,
      RestaurantDisplayFormatter imageLoader,
      ResourceProvider resources,
      ScheduledOrderItemBuilder itemBuilder,
      CrashLogger errorReporter) {
    return new ScheduledOrdersLoader(
        orders, restaurants, imageLoader, resources, itemBuilder, errorReporter);
  }
}
