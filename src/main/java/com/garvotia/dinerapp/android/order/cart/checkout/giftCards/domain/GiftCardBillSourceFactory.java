/*
 * Factory that yields GiftCardUseCase objects, the bill-fetching use case. get and provide pull a
 * repository from repositoryProvider on each call and wrap it in a new GiftCardUseCase; the static
 * newInstance wraps a repository the caller already holds.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardBillSourceFactory implements dagger.internal.Factory<GiftCardUseCase> {
  private javax.inject.Provider<GiftCardRepository> repositoryProvider;

  @Override
  public GiftCardUseCase get() {
    return provide();
  }

  public GiftCardUseCase provide() {
    return newInstanceFromProvider(repositoryProvider);
  }

  public static GiftCardUseCase newInstanceFromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardUseCase(repositoryProvider.get());
  }

  public static GiftCardUseCase newInstance(GiftCardRepository repository) {
    return new GiftCardUseCase(repository);
  }
}
