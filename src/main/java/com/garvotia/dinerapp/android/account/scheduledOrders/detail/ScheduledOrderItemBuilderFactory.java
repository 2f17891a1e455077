/*
 * Dagger factory for ScheduledOrderItemBuilder. The constructor stores four providers, and get and
 * create pass them to createWithProviders, which resolves each once and calls the builder's
 * package-private constructor. createWithInstances takes ready objects instead.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.order.PaymentCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduledOrderItemBuilderFactory implements Factory<ScheduledOrderItemBuilder> {
  private Provider<ResourceProvider> resourcesProvider;

  private Provider<PaymentCalculator> orderTypeResolverProvider;

  private Provider<CartService> cartProvider;

  private Provider<DateHelper> dateFormatterProvider;

  /**
   * Providers are only stored here; none is resolved until create runs.
   */
  public ScheduledOrderItemBuilderFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<PaymentCalculator> orderTypeResolverProvider,
      Provider<CartService> cartProvider,
      Provider<DateHelper> dateFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.orderTypeResolverProvider = orderTypeResolverProvider;
    this.cartProvider = cartProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Returns a new builder on every call.
   */
  @Override
  public ScheduledOrderItemBuilder get() {
    return create();
  }

  public ScheduledOrderItemBuilder create() {
    return createWithProviders(
        resourcesProvider, orderTypeResolverProvider, cartProvider, dateFormatterProvider);
  }

  /**
   * Resolution order matches the builder's constructor: resources, payment calculator, cart
   * service, date helper.
   */
  public static ScheduledOrderItemBuilder createWithProviders(
      Provider<ResourceProvider> resourcesProvider,
      Provider<PaymentCalculator> orderTypeResolverProvider,
      Provider<CartService> cartProvider,
      Provider<DateHelper> dateFormatterProvider) {
    return new ScheduledOrderItemBuilder(
        resourcesProvider.get(),
        orderTypeResolverProvider.get(),
        cartProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Bypasses providers; the arguments go straight to the constructor in the same order.
   */
  public static ScheduledOrderItemBuilder createWithInstances(
      ResourceProvider resources,
      PaymentCalculator orderTypeResolver,
      CartService cart,
      DateHelper dateFormatter) {
    return new ScheduledOrderItemBuilder(resources, orderTypeResolver, cart, dateFormatter);
  }
}
