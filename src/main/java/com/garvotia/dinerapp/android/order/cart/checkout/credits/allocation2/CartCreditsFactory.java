/*
 * Dagger factory that builds a ClearCreditsAction from an AllocationsRepository and a
 * CartDataStore. get() defers to provideInstance, which resolves both providers on every call, so
 * each request yields a fresh action.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartCreditsFactory implements Factory<ClearCreditsAction> {
  /**
   * Providers are stored rather than their values, so the repository and data store are resolved
   * only when get() runs.
   */
  private Provider<AllocationsRepository> repositoryProvider;

  private Provider<CartDataStore> cartDataStoreProvider;

  public CartCreditsFactory(Provider<AllocationsRepository> repositoryProvider, Provider<CartDataStore> cartDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  @Override
  public ClearCreditsAction get() {
    return provideInstance(repositoryProvider, cartDataStoreProvider);
  }

  public static ClearCreditsAction provideInstance(Provider<AllocationsRepository> repositoryProvider, Provider<CartDataStore> cartDataStoreProvider) {
    return new ClearCreditsAction(repositoryProvider.get(), cartDataStoreProvider.get());
  }

  /**
   * Builds the action from dependencies the caller has already resolved, bypassing the providers.
   */
  public static ClearCreditsAction newInstance(AllocationsRepository repository, CartDataStore cartDataStore) {
    return new ClearCreditsAction(repository, cartDataStore);
  }
}
