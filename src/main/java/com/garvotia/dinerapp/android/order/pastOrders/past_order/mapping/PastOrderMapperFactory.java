/*
 * Dagger factory for PastOrderMapper. It keeps one Provider per dependency, and on each get it
 * asks every provider for a value and builds a new mapper, so the factory itself caches no mapper
 * between calls.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;

import javax.inject.Provider;

public final class PastOrderMapperFactory implements Factory<PastOrderMapper> {
  /**
   * Providers stay unresolved until get, so each mapper receives the values the providers give at
   * build time.
   */
  private Provider<OrderRepository> orderRepository;

  private Provider<AppPreferences> appPreferences;

  private Provider<PastOrderHelper> helper;

  private Provider<RestaurantDataService> restaurantService;

  public PastOrderMapperFactory(
      Provider<OrderRepository> orderRepository,
      Provider<AppPreferences> appPreferences,
      Provider<PastOrderHelper> helper,
      Provider<RestaurantDataService> restaurantService) {
    this.orderRepository = orderRepository;
    this.appPreferences = appPreferences;
    this.helper = helper;
    this.restaurantService = restaurantService;
  }

  @Override
  public PastOrderMapper get() {
    return createInstance();
  }

  public PastOrderMapper createInstance() {
    return create(orderRepository, appPreferences, helper, restaurantService);
  }

  /**
   * Calls get on each provider in constructor-argument order. Whether those values are shared
   * between mappers depends on how the providers are scoped.
   */
  public static PastOrderMapper create(
      Provider<OrderRepository> orderRepository,
      Provider<AppPreferences> appPreferences,
      Provider<PastOrderHelper> helper,
      Provider<RestaurantDataService> restaurantService) {
    return new PastOrderMapper(orderRepository.get(), appPreferences.get(), helper.get(), restaurantService.get());
  }

  /**
   * Builds the mapper from dependencies that are already resolved, without providers. It can reach
   * the package-private constructor because it is in the same package.
   */
  public static PastOrderMapper newInstance(
      OrderRepository orderRepository, AppPreferences appPreferences, PastOrderHelper helper,
      RestaurantDataService restaurantService) {
    return new PastOrderMapper(orderRepository, appPreferences, helper, restaurantService);
  }
}
