/*
 * Dependency injection factory for HoursSinceCutoverProvider. The static create builds the factory
 * itself from three providers. get, createProvider and the static newInstance each build a fresh
 * HoursSinceCutoverProvider by calling every provider's get.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorage;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import javax.inject.Provider;

public final class HoursSinceCutoverProviderFactory implements Factory<HoursSinceCutoverProvider> {
  private final Provider<Eat24SunsettingStorage> cutoverStoreProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ReceiptRepository> receiptRepositoryProvider;

  /**
   * Keeps the providers, so each build resolves the storage, clock and repository again.
   */
  public HoursSinceCutoverProviderFactory(Provider<Eat24SunsettingStorage> cutoverStoreProvider,
      Provider<Clock> clockProvider, Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.cutoverStoreProvider = cutoverStoreProvider;
    this.clockProvider = clockProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public HoursSinceCutoverProvider get() {
    return createProvider();
  }

  public HoursSinceCutoverProvider createProvider() {
    // Here newInstance is the building method and takes providers, unlike
    // CutoverDialogContentProviderFactory, whose newInstance takes ready values.
    return newInstance(cutoverStoreProvider, clockProvider, receiptRepositoryProvider);
  }

  public static HoursSinceCutoverProviderFactory create(
      Provider<Eat24SunsettingStorage> cutoverStoreProvider, Provider<Clock> clockProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new HoursSinceCutoverProviderFactory(cutoverStoreProvider, clockProvider, receiptRepositoryProvider);
  }

  public static HoursSinceCutoverProvider newInstance(
      Provider<Eat24SunsettingStorage> cutoverStoreProvider, Provider<Clock> clockProvider,
      Provider<ReceiptRepository> receiptRepositoryProvider) {
    // Constructor order is storage, clock, receipt repository.
    return new HoursSinceCutoverProvider(cutoverStoreProvider.get(), clockProvider.get(), receiptRepositoryProvider.get());
  }
}
