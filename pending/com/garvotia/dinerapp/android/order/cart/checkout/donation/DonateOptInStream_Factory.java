package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

/**
 * Builds a DonateOptInStream; every get() creates a new instance rather than reusing one.
 */
public final class DonateOptInStream_Factory implements b.a.d_2 {
  private javax.a.a_2<DonateEligibility> donateSourceProvider;

  private javax.a.a_2<ContentfulRepository> contentRepoProvider;

  private javax.a.a_2<CartDataStore> cartRepoProvider;

  private javax.a.a_2<PaymentMethods> paymentRepoProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public DonateOptInStream createInstance() {
    return newInstance(donateSourceProvider, contentRepoProvider, cartRepoProvider, paymentRepoProvider);
  }

  /**
   * Calls each provider's get() once, in constructor order; all four types differ, so swapping two
   * arguments will not compile.
   */
  public static DonateOptInStream newInstance(javax.a.a_2<DonateEligibility> donateSourceProvider, javax.a.a_2<ContentfulRepository> contentRepoProvider, javax.a.a_2<CartDataStore> cartRepoProvider, javax.a.a_2<PaymentMethods> paymentRepoProvider) {
    return new DonateOptInStream(donateSourceProvider.get(), contentRepoProvider.get(), cartRepoProvider.get(), paymentRepoProvider.get());
  }

  /**
   * Takes already resolved dependencies and does no provider lookup.
   */
  public static DonateOptInStream provideInstance(DonateEligibility donateFeatureToggle, ContentfulRepository contentRepository, CartDataStore cartRepository, PaymentMethods paymentRepository) {
    return new DonateOptInStream(donateFeatureToggle, contentRepository, cartRepository, paymentRepository);
  }
}
