/*
 * Builds OrderDetailsPresenter instances for dependency injection from thirteen providers, one for
 * each constructor parameter and in the same order. Each creation pulls a fresh value from every
 * provider, so whether dependencies are shared is decided by the providers, not here. A static
 * method also builds the presenter straight from instances, without providers.
 */
package com.garvotia.dinerapp.android.order_details;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapper;
import com.garvotia.dinerapp.android.track_order.RestaurantLoader;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object; callers that need the concrete type use
 * createInstance.
 */
public final class OrderDetailsPresenter_Factory implements dagger.internal.Factory {
  /**
   * Provider fields are numbered by the presenter's constructor parameter position, so arg0 is the
   * scheduler and arg12 is the credit allocator.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.navigation.SchedulingBase> arg0Provider;

  private javax.inject.Provider<PastOrderMapper> arg1Provider;

  private javax.inject.Provider<RestaurantLoader> arg2Provider;

  private javax.inject.Provider<PastOrderHelper> arg3Provider;

  private javax.inject.Provider<ResourceProvider> arg4Provider;

  private javax.inject.Provider<PriceFormatter> arg5Provider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.tip.TipEligibility> arg6Provider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase> arg7Provider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> arg8Provider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase> arg9Provider;

  private javax.inject.Provider<FlagResolver> arg10Provider;

  private javax.inject.Provider<Clock> arg11Provider;

  private javax.inject.Provider<CorporateCreditAllocator> arg12Provider;

  /**
   * Only stores the providers. No dependency is resolved until an instance is requested, so
   * building the factory has no side effects on the providers.
   */
  public OrderDetailsPresenter_Factory(
      javax.inject.Provider<com.garvotia.dinerapp.android.navigation.SchedulingBase> arg0Provider,
      javax.inject.Provider<PastOrderMapper> arg1Provider,
      javax.inject.Provider<RestaurantLoader> arg2Provider,
      javax.inject.Provider<PastOrderHelper> arg3Provider,
      javax.inject.Provider<ResourceProvider> arg4Provider,
      javax.inject.Provider<PriceFormatter> arg5Provider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.tip.TipEligibility> arg6Provider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase> arg7Provider,
      javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> arg8Provider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase> arg9Provider,
      javax.inject.Provider<FlagResolver> arg10Provider,
      javax.inject.Provider<Clock> arg11Provider,
      javax.inject.Provider<CorporateCreditAllocator> arg12Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
    this.arg5Provider = arg5Provider;
    this.arg6Provider = arg6Provider;
    this.arg7Provider = arg7Provider;
    this.arg8Provider = arg8Provider;
    this.arg9Provider = arg9Provider;
    this.arg10Provider = arg10Provider;
    this.arg11Provider = arg11Provider;
    this.arg12Provider = arg12Provider;
  }

  /**
   * Every call returns a new presenter; nothing is cached.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Delegates to the static builder with this factory's stored providers.
   */
  public OrderDetailsPresenter createInstance() {
    return provideInstance(arg0Provider, arg1Provider, arg2Provider, arg3Provider, arg4Provider, arg5Provider, arg6Provider, arg7Provider, arg8Provider, arg9Provider, arg10Provider, arg11Provider, arg12Provider);
  }

  /**
   * Calls get on all thirteen providers in parameter order and passes the results straight to the
   * constructor. Any exception thrown by a provider propagates out of this method, and no
   * presenter is returned.
   */
  public static OrderDetailsPresenter provideInstance(Provider<com.garvotia.dinerapp.android.navigation.SchedulingBase> arg0Provider, Provider<PastOrderMapper> arg1Provider, Provider<RestaurantLoader> arg2Provider, Provider<PastOrderHelper> arg3Provider, Provider<ResourceProvider> arg4Provider, Provider<PriceFormatter> arg5Provider, Provider<com.garvotia.dinerapp.android.order.cart.tip.TipEligibility> arg6Provider, Provider<com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase> arg7Provider, Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> arg8Provider, Provider<com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase> arg9Provider, Provider<FlagResolver> arg10Provider, Provider<Clock> arg11Provider, Provider<CorporateCreditAllocator> arg12Provider) {
    return new OrderDetailsPresenter(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get(), arg4Provider.get(), arg5Provider.get(), arg6Provider.get(), arg7Provider.get(), arg8Provider.get(), arg9Provider.get(), arg10Provider.get(), arg11Provider.get(), arg12Provider.get());
  }

  /**
   * Builds a presenter from ready instances in the constructor's parameter order. No provider is
   * involved, which suits callers that already hold the dependencies, such as tests.
   */
  public static OrderDetailsPresenter newOrderDetailsPresenter(SchedulingBase arg0, PastOrderMapper arg1, RestaurantLoader arg2, PastOrderHelper arg3, ResourceProvider arg4, PriceFormatter arg5, TipEligibility arg6, PreorderTimeUseCase arg7, AppPreferences arg8, ReorderPastOrderUseCase arg9, FlagResolver arg10, Clock arg11, CorporateCreditAllocator arg12) {
    return new OrderDetailsPresenter(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
  }
}
