/*
 * Dagger factory for DonateStateUseCase. get passes its three providers to newInstance, which
 * resolves each one and calls the constructor with the content repository, receipt repository and
 * eligibility, in that order.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonateStateUseCaseFactory implements Factory<DonateStateUseCase> {
  private Provider<ContentfulRepository> dataService;

  private Provider<ReceiptRepository> receiptRepository;

  private Provider<DonateEligibility> donateFeatureFlags;

  @Override
  public DonateStateUseCase get() {
    return newInstance(dataService, receiptRepository, donateFeatureFlags);
  }

  public static DonateStateUseCase newInstance(Provider<ContentfulRepository> dataService, Provider<ReceiptRepository> receiptRepository, Provider<DonateEligibility> donateFeatureFlags) {
    // Each provider's get is called on every factory get, so the use case receives whatever
    // instances those providers supply at that moment.
    return new DonateStateUseCase(dataService.get(), receiptRepository.get(), donateFeatureFlags.get());
  }

  /**
   * Overload for callers that already hold the three dependencies.
   */
  public static DonateStateUseCase newInstance(ContentfulRepository dataService, ReceiptRepository receiptRepository, DonateEligibility donateFeatureFlags) {
    return new DonateStateUseCase(dataService, receiptRepository, donateFeatureFlags);
  }
}
