/*
 * Dagger factory for ReceiptStateProvider, holding one repository provider given at construction.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiptStateProviderFactory implements Factory<ReceiptStateProvider> {
  private final Provider<ReceiptRepository> receiptRepository;

  public ReceiptStateProviderFactory(Provider<ReceiptRepository> receiptRepository) {
    this.receiptRepository = receiptRepository;
  }

  @Override
  public ReceiptStateProvider get() {
    // Each call builds a new use case and asks the provider for the repository again.
    return newInstance(receiptRepository);
  }

  public static ReceiptStateProvider newInstance(Provider<ReceiptRepository> receiptRepository) {
    return new ReceiptStateProvider(receiptRepository.get());
  }

  /**
   * Overload for when the repository is already at hand, bypassing any provider.
   */
  public static ReceiptStateProvider newInstance(ReceiptRepository receiptRepository) {
    return new ReceiptStateProvider(receiptRepository);
  }
}
