/*
 * Factory that produces a fresh GiftCardMapConverter per get or provide call, fetching the
 * repository from repositoryProvider each time. The static newInstance builds one directly from a
 * supplied repository.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardMapConverterFactory implements dagger.internal.Factory<GiftCardMapConverter> {
  private javax.inject.Provider<GiftCardRepository> repositoryProvider;

  @Override
  public GiftCardMapConverter get() {
    return provide();
  }

  public GiftCardMapConverter provide() {
    return newInstanceFromProvider(repositoryProvider);
  }

  public static GiftCardMapConverter newInstanceFromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardMapConverter(repositoryProvider.get());
  }

  public static GiftCardMapConverter newInstance(GiftCardRepository repository) {
    return new GiftCardMapConverter(repository);
  }
}
