/*
 * Builds GiftCardBatchProcessor instances from the two stored providers, which are read once per
 * build, or from instances passed to createWithInstances; every call makes a new processor.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards;

public final class GiftCardBatchProcessorFactory implements dagger.internal.Factory {
  private javax.inject.Provider<GiftCardRequests> giftCardRequestsProvider;
  private javax.inject.Provider<GiftCardQueue> queueProvider;

  @Override
  public Object get() {
    return create();
  }

  public GiftCardBatchProcessor create() {
    return createWithProviders(giftCardRequestsProvider, queueProvider);
  }

  /**
   * Each call reads both providers, so a provider that returns fresh objects gives every processor
   * its own queue.
   */
  public static GiftCardBatchProcessor createWithProviders(javax.inject.Provider<GiftCardRequests> giftCardRequestsProvider, javax.inject.Provider<GiftCardQueue> queueProvider) {
    return new GiftCardBatchProcessor(giftCardRequestsProvider.get(), queueProvider.get());
  }

  public static GiftCardBatchProcessor createWithInstances(GiftCardRequests giftCardRequests,
      GiftCardQueue queue) {
    return new GiftCardBatchProcessor(giftCardRequests, queue);
  }
}
