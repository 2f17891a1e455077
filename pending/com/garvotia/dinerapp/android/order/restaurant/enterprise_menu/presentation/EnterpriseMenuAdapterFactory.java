package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import b.a.d_2;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import javax.a.a_2;

/**
 * Each get() builds a new adapter, taking the presenter and flag resolver from their providers at
 * that moment.
 */
public final class EnterpriseMenuAdapterFactory implements d_2 {
  private final a_2<EnterpriseMenuPresenter> presenterProvider;
  private final a_2<FlagResolver> preferencesProvider;

  public EnterpriseMenuAdapterFactory(a_2<EnterpriseMenuPresenter> presenterProvider, a_2<FlagResolver> preferencesProvider) {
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

  /**
   * Static form used by get(). Both providers are resolved once for each adapter.
   */
  public static EnterpriseMenuAdapter create(a_2<EnterpriseMenuPresenter> presenterProvider, a_2<FlagResolver> preferencesProvider) {
    return new EnterpriseMenuAdapter(presenterProvider.get(), preferencesProvider.get());
  }

  public static EnterpriseMenuAdapterFactory createFactory(a_2<EnterpriseMenuPresenter> presenterProvider, a_2<FlagResolver> preferencesProvider) {
    return new EnterpriseMenuAdapterFactory(presenterProvider, preferencesProvider);
  }
}
