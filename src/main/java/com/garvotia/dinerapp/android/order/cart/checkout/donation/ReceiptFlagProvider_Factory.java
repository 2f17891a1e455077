/*
 * Dagger factory that creates a `ReceiptFlagProvider` from a provider of the receipt repository.
 * `createInstance` resolves the provider on each call, and `provideInstance` accepts the
 * repository directly.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

public final class ReceiptFlagProvider_Factory implements dagger.internal.Factory {
  private javax.inject.Provider<ReceiptRepository> receiptFlagRepoProvider;

  public ReceiptFlagProvider_Factory(
      javax.inject.Provider<ReceiptRepository> receiptFlagRepoProvider) {
    this.receiptFlagRepoProvider = receiptFlagRepoProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new provider object.
    return createInstance();
  }

  public ReceiptFlagProvider createInstance() {
    return newInstance(receiptFlagRepoProvider);
  }

  public static ReceiptFlagProvider newInstance(javax.inject.Provider<ReceiptRepository> receiptFlagRepoProvider) {
    // Resolves the repository provider once per new instance.
    return new ReceiptFlagProvider(receiptFlagRepoProvider.get());
  }

  public static ReceiptFlagProvider provideInstance(ReceiptRepository receiptFlagRepository) {
    return new ReceiptFlagProvider(receiptFlagRepository);
  }
}
