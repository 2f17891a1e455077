/*
 * Factory that returns a new GiftCardRemainingBalanceSource from each get or provide call, using a
 * repository obtained from repositoryProvider at that time. The static newInstance accepts a
 * repository directly instead.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardRemainingBalanceSourceFactory implements dagger.internal.Factory<GiftCardRemainingBalanceSource> {
  private javax.inject.Provider<GiftCardRepository> repositoryProvider;

  @Override
  public GiftCardRemainingBalanceSource get() {
    return provide();
  }

  public GiftCardRemainingBalanceSource provide() {
    return newInstanceFromProvider(repositoryProvider);
  }

  public static GiftCardRemainingBalanceSource newInstanceFromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardRemainingBalanceSource(repositoryProvider.get());
  }

  public static GiftCardRemainingBalanceSource newInstance(GiftCardRepository repository) {
    return new GiftCardRemainingBalanceSource(repository);
  }
}
