/*
 * Dagger factory for TipSelectionUseCase. get and provide read the stored repository provider
 * through provideInstance and build a new use case per call, while newTipSelectionUseCase takes a
 * repository directly.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;

import javax.inject.Provider;

public final class TipSelectionUseCaseFactory implements dagger.internal.Factory {
  private Provider<TipRepository> tipDataStoreProvider;

  public TipSelectionUseCaseFactory(
      Provider<TipRepository> tipDataStoreProvider) {
    this.tipDataStoreProvider = tipDataStoreProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TipSelectionUseCase provide() {
    return provideInstance(tipDataStoreProvider);
  }

  public static TipSelectionUseCase provideInstance(Provider<TipRepository> tipDataStoreProvider) {
    // The provider is consulted on every construction, not once when the factory is created.
    return new TipSelectionUseCase(tipDataStoreProvider.get());
  }

  public static TipSelectionUseCase newTipSelectionUseCase(TipRepository tipDataStore) {
    return new TipSelectionUseCase(tipDataStore);
  }
}
