/*
 * Builds CutoverBodyProvider objects: get() hands the stored providers to provideInstance, which
 * asks each for its dependency and constructs a new instance per call, while
 * newCutoverBodyProvider does the same from dependencies already resolved.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.domain;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CutoverBodyProviderFactory implements Factory<CutoverBodyProvider> {
  private Provider<ResourceProvider> resourcesProvider;

  private Provider<ReceiptRepository> receiptRepositoryProvider;

  @Override
  public CutoverBodyProvider get() {
    return provideInstance(resourcesProvider, receiptRepositoryProvider);
  }

  // Each Provider.get() runs once per call, so every result is a separate CutoverBodyProvider even
  // when the dependencies themselves are shared.
  public static CutoverBodyProvider provideInstance(Provider<ResourceProvider> resourcesProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new CutoverBodyProvider(resourcesProvider.get(), receiptRepositoryProvider.get());
  }

  public static CutoverBodyProvider newCutoverBodyProvider(ResourceProvider resourcesProvider,
      ReceiptRepository receiptRepositoryProvider) {
    return new CutoverBodyProvider(resourcesProvider, receiptRepositoryProvider);
  }
}
