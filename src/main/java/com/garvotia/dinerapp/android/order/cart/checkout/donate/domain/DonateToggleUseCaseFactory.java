/*
 * Builds DonateToggleUseCase for dependency injection. get() calls createInstance(), which passes
 * the stored provider to create(). newInstance() takes a repository directly.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.domain;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import javax.inject.Provider;

public final class DonateToggleUseCaseFactory implements Factory<DonateToggleUseCase> {
  private Provider<ReceiptRepository> receiptRepositoryProvider;

  @Override
  public DonateToggleUseCase get() {
    return createInstance();
  }

  public DonateToggleUseCase createInstance() {
    return create(receiptRepositoryProvider);
  }

  /**
   * Calls get() on the provider each time, so every call constructs a new use case.
   */
  public static DonateToggleUseCase create(Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new DonateToggleUseCase(receiptRepositoryProvider.get());
  }

  public static DonateToggleUseCase newInstance(ReceiptRepository receiptRepository) {
    return new DonateToggleUseCase(receiptRepository);
  }
}
