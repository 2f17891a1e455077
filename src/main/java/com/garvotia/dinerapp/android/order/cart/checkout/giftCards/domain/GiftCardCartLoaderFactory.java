/*
 * Factory that builds a new GiftCardCartLoader on every get or provide call, taking the repository
 * from repositoryProvider at that moment. The static newInstance builds one from a repository the
 * caller already has, without the provider.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardCartLoaderFactory implements dagger.internal.Factory<GiftCardCartLoader> {
  private javax.inject.Provider<GiftCardRepository> repositoryProvider;

  @Override
  public GiftCardCartLoader get() {
    return provide();
  }

  public GiftCardCartLoader provide() {
    return newInstanceFromProvider(repositoryProvider);
  }

  public static GiftCardCartLoader newInstanceFromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardCartLoader(repositoryProvider.get());
  }

  public static GiftCardCartLoader newInstance(GiftCardRepository repository) {
    return new GiftCardCartLoader(repository);
  }
}
