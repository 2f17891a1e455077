/*
 * Factory that creates a new GiftCardListSource on each get or provide call, resolving the
 * repository through repositoryProvider at call time. The static newInstance takes a repository
 * directly and does not use the provider.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardListSourceFactory implements dagger.internal.Factory<GiftCardListSource> {
  private javax.inject.Provider<GiftCardRepository> repositoryProvider;

  @Override
  public GiftCardListSource get() {
    return provide();
  }

  public GiftCardListSource provide() {
    return newInstanceFromProvider(repositoryProvider);
  }

  public static GiftCardListSource newInstanceFromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardListSource(repositoryProvider.get());
  }

  public static GiftCardListSource newInstance(GiftCardRepository repository) {
    return new GiftCardListSource(repository);
  }
}
