/*
 * Dagger-style factory for GiftCardAppliedTotalSource. get and provide both go through
 * newInstanceFromProvider, which asks the stored provider for a repository at call time, so every
 * call yields a new use case instance. The static newInstance skips the provider for callers that
 * already hold a repository.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardAppliedTotalSourceFactory implements dagger.internal.Factory<GiftCardAppliedTotalSource> {
  private javax.inject.Provider<GiftCardRepository> repositoryProvider;

  public GiftCardAppliedTotalSourceFactory(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftCardAppliedTotalSource get() {
    return provide();
  }

  public GiftCardAppliedTotalSource provide() {
    return newInstanceFromProvider(repositoryProvider);
  }

  public static GiftCardAppliedTotalSource newInstanceFromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
    return new GiftCardAppliedTotalSource(repositoryProvider.get());
  }

  public static GiftCardAppliedTotalSource newInstance(GiftCardRepository repository) {
    return new GiftCardAppliedTotalSource(repository);
  }
}
