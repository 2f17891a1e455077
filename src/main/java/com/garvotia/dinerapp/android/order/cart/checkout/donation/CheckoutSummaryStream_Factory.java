/*
 * Dagger factory that builds a `CheckoutSummaryStream` from providers of its six collaborators:
 * the cart store, the date parser, the time formatter, the fee calculator, the date helper and the
 * loyalty service. `get` and `createInstance` resolve the providers at call time, while
 * `provideInstance` accepts instances that are already resolved. The argument order always matches
 * the stream's package-private constructor.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.cart.CartFeeCalculator;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;

/**
 * The fields keep the providers rather than resolved values, so resolution is deferred to each
 * instance creation.
 */
public final class CheckoutSummaryStream_Factory implements dagger.internal.Factory {
  private javax.inject.Provider<CartDataStore> cartRepoProvider;

  private javax.inject.Provider<DateParser> restaurantSourceProvider;

  private javax.inject.Provider<EstimatedTimeFormatter> asapLabelFormatterProvider;

  private javax.inject.Provider<CartFeeCalculator> cartCalculatorProvider;

  private javax.inject.Provider<DateHelper> dateFormatterProvider;

  private javax.inject.Provider<LoyaltyService> loyaltyRepositoryProvider;

  /**
   * Stores the six providers unchanged; none are resolved at construction.
   */
  public CheckoutSummaryStream_Factory(javax.inject.Provider<CartDataStore> cartRepoProvider, javax.inject.Provider<DateParser> restaurantSourceProvider, javax.inject.Provider<EstimatedTimeFormatter> asapLabelFormatterProvider, javax.inject.Provider<CartFeeCalculator> cartCalculatorProvider, javax.inject.Provider<DateHelper> dateFormatterProvider, javax.inject.Provider<LoyaltyService> loyaltyRepositoryProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.restaurantSourceProvider = restaurantSourceProvider;
    this.asapLabelFormatterProvider = asapLabelFormatterProvider;
    this.cartCalculatorProvider = cartCalculatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public Object get() {
    // Raw `Object` return fulfils the Factory contract; each call yields a new stream object.
    return createInstance();
  }

  public CheckoutSummaryStream createInstance() {
    // Delegates to the static builder with the stored providers.
    return newInstance(cartRepoProvider, restaurantSourceProvider, asapLabelFormatterProvider, cartCalculatorProvider, dateFormatterProvider, loyaltyRepositoryProvider);
  }

  public static CheckoutSummaryStream newInstance(javax.inject.Provider<CartDataStore> cartRepoProvider, javax.inject.Provider<DateParser> restaurantSourceProvider, javax.inject.Provider<EstimatedTimeFormatter> asapLabelFormatterProvider, javax.inject.Provider<CartFeeCalculator> cartCalculatorProvider, javax.inject.Provider<DateHelper> dateFormatterProvider, javax.inject.Provider<LoyaltyService> loyaltyRepositoryProvider) {
    // Resolves each provider once, in the constructor's parameter order. Swapping arguments of the
    // same shape would compile only where the types still match, so keep this order aligned with
    // the constructor.
    return new CheckoutSummaryStream(cartRepoProvider.get(), restaurantSourceProvider.get(), asapLabelFormatterProvider.get(), cartCalculatorProvider.get(), dateFormatterProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static CheckoutSummaryStream provideInstance(CartDataStore cartRepository, DateParser restaurantSource, EstimatedTimeFormatter asapLabelFormatter, CartFeeCalculator cartCalculator, DateHelper dateFormatter, LoyaltyService loyaltyRepository) {
    // Direct construction for callers that already hold the dependencies.
    return new CheckoutSummaryStream(cartRepository, restaurantSource, asapLabelFormatter, cartCalculator, dateFormatter, loyaltyRepository);
  }
}
