package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.cart.CartFeeCalculator;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;

/**
 * Builds a CheckoutSummaryStream; each get() call creates a new instance.
 */
public final class CheckoutSummaryStream_Factory implements b.a.d_2 {
  private javax.a.a_2<CartDataStore> cartRepoProvider;

  private javax.a.a_2<DateParser> restaurantSourceProvider;

  private javax.a.a_2<EstimatedTimeFormatter> asapLabelFormatterProvider;

  private javax.a.a_2<CartFeeCalculator> cartCalculatorProvider;

  private javax.a.a_2<DateHelper> dateFormatterProvider;

  private javax.a.a_2<LoyaltyService> loyaltyRepositoryProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CheckoutSummaryStream createInstance() {
    return newInstance(cartRepoProvider, restaurantSourceProvider, asapLabelFormatterProvider, cartCalculatorProvider, dateFormatterProvider, loyaltyRepositoryProvider);
  }

  /**
   * Calls each provider's get() once, passing the results in constructor order. All six types
   * differ, so a misordered argument will not compile, but adding a constructor parameter means
   * updating this method, provideInstance and the provider fields.
   */
  public static CheckoutSummaryStream newInstance(javax.a.a_2<CartDataStore> cartRepoProvider, javax.a.a_2<DateParser> restaurantSourceProvider, javax.a.a_2<EstimatedTimeFormatter> asapLabelFormatterProvider, javax.a.a_2<CartFeeCalculator> cartCalculatorProvider, javax.a.a_2<DateHelper> dateFormatterProvider, javax.a.a_2<LoyaltyService> loyaltyRepositoryProvider) {
    return new CheckoutSummaryStream(cartRepoProvider.get(), restaurantSourceProvider.get(), asapLabelFormatterProvider.get(), cartCalculatorProvider.get(), dateFormatterProvider.get(), loyaltyRepositoryProvider.get());
  }

  /**
   * Takes resolved dependencies directly and skips the providers.
   */
  public static CheckoutSummaryStream provideInstance(CartDataStore cartRepository, DateParser restaurantSource, EstimatedTimeFormatter asapLabelFormatter, CartFeeCalculator cartCalculator, DateHelper dateFormatter, LoyaltyService loyaltyRepository) {
    return new CheckoutSummaryStream(cartRepository, restaurantSource, asapLabelFormatter, cartCalculator, dateFormatter, loyaltyRepository);
  }
}
