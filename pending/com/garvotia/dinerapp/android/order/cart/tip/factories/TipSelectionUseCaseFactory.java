package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;

import javax.a.a_2;

public final class TipSelectionUseCaseFactory implements b.a.d_2 {
  private a_2<TipRepository> tipDataStoreProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Builds a new use case on each call from the repository the provider returns.
   */
  public TipSelectionUseCase provide() {
    return provideInstance(tipDataStoreProvider);
  }

  public static TipSelectionUseCase provideInstance(a_2<TipRepository> tipDataStoreProvider) {
    return new TipSelectionUseCase(tipDataStoreProvider.get());
  }

  public static TipSelectionUseCase newTipSelectionUseCase(TipRepository tipDataStore) {
    return new TipSelectionUseCase(tipDataStore);
  }
}
