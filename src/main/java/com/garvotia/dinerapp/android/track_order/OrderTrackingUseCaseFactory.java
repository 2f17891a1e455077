/*
 * Dagger factory for OrderTrackingUseCase: get delegates to create, which hands the four stored
 * providers to provide, and provide reads each provider once to build a new use case.
 */
package com.garvotia.dinerapp.android.track_order;

public final class OrderTrackingUseCaseFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> orderServiceProvider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantServiceProvider;

  private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.DateParser> dateFormatterProvider;

  /**
   * Providers are stored rather than resolved, so each create call uses whatever instances they
   * return at that time.
   */
  public OrderTrackingUseCaseFactory(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> orderServiceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantServiceProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.DateParser> dateFormatterProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.restaurantServiceProvider = restaurantServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Untyped get required by the Factory interface; callers needing the concrete type use create.
   */
  @Override
  public Object get() {
    return create();
  }

  public OrderTrackingUseCase create() {
    return provide(orderServiceProvider, restaurantServiceProvider, schedulerProvider, dateFormatterProvider);
  }

  /**
   * The constructor takes the repository, restaurant service, scheduler and date parser in that
   * order; the parameter types differ, so a swapped argument fails to compile.
   */
  public static OrderTrackingUseCase provide(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> orderServiceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantServiceProvider, javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.DateParser> dateFormatterProvider) {
    return new OrderTrackingUseCase(orderServiceProvider.get(),restaurantServiceProvider.get(),schedulerProvider.get(),dateFormatterProvider.get());
  }

  /**
   * Builds the use case from ready instances without any provider, so the caller chooses which
   * scheduler times the polls.
   */
  public static OrderTrackingUseCase newInstance(com.garvotia.dinerapp.android.dataServices.account.OrderRepository orderService, com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService restaurantService, io.reactivex.Scheduler scheduler, com.garvotia.dinerapp.android.utils.DateParser dateFormatter) {
    return new OrderTrackingUseCase(orderService, restaurantService, scheduler, dateFormatter);
  }
}
