/*
 * Dagger-style factory for EnterpriseMenuAdapter that holds providers for the presenter and the
 * flag resolver rather than the objects themselves. Each get or create call resolves both
 * providers and builds a new adapter, so the adapter gets whatever those providers return at that
 * moment. The static methods let callers build either an adapter or a factory directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import javax.inject.Provider;

public final class EnterpriseMenuAdapterFactory implements Factory {
  private final Provider<EnterpriseMenuPresenter> presenterProvider;
  private final Provider<FlagResolver> preferencesProvider;

  public EnterpriseMenuAdapterFactory(Provider<EnterpriseMenuPresenter> presenterProvider, Provider<FlagResolver> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EnterpriseMenuAdapter get() {
    return create();
  }

  public EnterpriseMenuAdapter create() {
    return create(presenterProvider, preferencesProvider);
  }

  public static EnterpriseMenuAdapter create(Provider<EnterpriseMenuPresenter> presenterProvider, Provider<FlagResolver> preferencesProvider) {
    return new EnterpriseMenuAdapter(presenterProvider.get(), preferencesProvider.get());
  }

  public static EnterpriseMenuAdapterFactory createFactory(Provider<EnterpriseMenuPresenter> presenterProvider, Provider<FlagResolver> preferencesProvider) {
    return new EnterpriseMenuAdapterFactory(presenterProvider, preferencesProvider);
  }
}
