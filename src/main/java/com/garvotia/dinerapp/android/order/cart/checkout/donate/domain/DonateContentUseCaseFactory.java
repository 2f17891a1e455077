/*
 * Supplies DonateContentUseCase instances to Dagger, either from providers or from repositories
 * passed in directly. get() goes through createInstance() to the static create(), so every
 * provider-based path resolves both repositories at call time rather than at construction.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.domain;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() creates a new DonateContentUseCase with both repositories taken from
 * the providers, so instances are not shared.
 */
public final class DonateContentUseCaseFactory implements Factory<DonateContentUseCase> {
  /**
   * Both provider fields are assigned only in the constructor and read again on each get().
   */
  private Provider<ContentfulRepository> contentfulRepositoryProvider;

  private Provider<ReceiptRepository> receiptRepositoryProvider;

  public DonateContentUseCaseFactory(Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<ReceiptRepository> receiptRepositoryProvider) {
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public DonateContentUseCase get() {
    return createInstance();
  }

  public DonateContentUseCase createInstance() {
    return create(contentfulRepositoryProvider, receiptRepositoryProvider);
  }

  /**
   * Calls get() on each provider once per call, the content repository first because Java
   * evaluates arguments left to right, so any scoping on those providers decides whether
   * repositories are shared.
   */
  public static DonateContentUseCase create(Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<ReceiptRepository> receiptRepositoryProvider) {
    return new DonateContentUseCase(contentfulRepositoryProvider.get(), receiptRepositoryProvider.get());
  }

  /**
   * Builds directly when both repositories are already at hand.
   */
  public static DonateContentUseCase newInstance(ContentfulRepository contentfulRepository, ReceiptRepository receiptRepository) {
    return new DonateContentUseCase(contentfulRepository, receiptRepository);
  }
}
