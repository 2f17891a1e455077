/*
 * Dagger factory that creates a `DonateOptInStream` from providers of the eligibility check, the
 * content repository, the cart store and the payment methods source. `get` and `createInstance`
 * resolve each provider when an instance is built. `provideInstance` takes resolved instances in
 * the same order as the constructor.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class DonateOptInStream_Factory implements dagger.internal.Factory {
  /**
   * Despite the field name, this provider supplies the `DonateEligibility` passed as the stream's
   * first constructor argument.
   */
  private javax.inject.Provider<DonateEligibility> donateSourceProvider;

  private javax.inject.Provider<ContentfulRepository> contentRepoProvider;

  private javax.inject.Provider<CartDataStore> cartRepoProvider;

  private javax.inject.Provider<PaymentMethods> paymentRepoProvider;

  /**
   * Stores the four providers without resolving any of them.
   */
  public DonateOptInStream_Factory(javax.inject.Provider<DonateEligibility> donateSourceProvider, javax.inject.Provider<ContentfulRepository> contentRepoProvider, javax.inject.Provider<CartDataStore> cartRepoProvider, javax.inject.Provider<PaymentMethods> paymentRepoProvider) {
    this.donateSourceProvider = donateSourceProvider;
    this.contentRepoProvider = contentRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.paymentRepoProvider = paymentRepoProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new stream object.
    return createInstance();
  }

  public DonateOptInStream createInstance() {
    // Hands the stored providers to the static builder.
    return newInstance(donateSourceProvider, contentRepoProvider, cartRepoProvider, paymentRepoProvider);
  }

  public static DonateOptInStream newInstance(javax.inject.Provider<DonateEligibility> donateSourceProvider, javax.inject.Provider<ContentfulRepository> contentRepoProvider, javax.inject.Provider<CartDataStore> cartRepoProvider, javax.inject.Provider<PaymentMethods> paymentRepoProvider) {
    // Resolves each provider once, in constructor order: eligibility, content, cart, payment.
    return new DonateOptInStream(donateSourceProvider.get(), contentRepoProvider.get(), cartRepoProvider.get(), paymentRepoProvider.get());
  }

  public static DonateOptInStream provideInstance(DonateEligibility donateFeatureToggle, ContentfulRepository contentRepository, CartDataStore cartRepository, PaymentMethods paymentRepository) {
    // Builds directly from already resolved dependencies.
    return new DonateOptInStream(donateFeatureToggle, contentRepository, cartRepository, paymentRepository);
  }
}
