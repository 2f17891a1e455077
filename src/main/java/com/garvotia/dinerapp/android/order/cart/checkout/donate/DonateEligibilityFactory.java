/*
 * Builds DonateEligibility for dependency injection. get() goes through createInstance() to
 * create(), which reads both providers on each call. newInstance() takes ready-made collaborators
 * and skips the providers.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.AppInfo;

import javax.inject.Provider;

public final class DonateEligibilityFactory implements Factory<DonateEligibility> {
  private Provider<FlagResolver> preferencesProvider;

  private Provider<AppInfo> orderStateProvider;

  /**
   * Stores the providers without reading them; nothing is resolved until get() or createInstance()
   * runs.
   */
  public DonateEligibilityFactory(Provider<FlagResolver> preferencesProvider, Provider<AppInfo> orderStateProvider) {
    this.preferencesProvider = preferencesProvider;
    this.orderStateProvider = orderStateProvider;
  }

  @Override
  public DonateEligibility get() {
    return createInstance();
  }

  public DonateEligibility createInstance() {
    return create(preferencesProvider, orderStateProvider);
  }

  /**
   * Calls get() on each provider in constructor order and wraps the results in a new
   * DonateEligibility, so every call yields a fresh instance.
   */
  public static DonateEligibility create(Provider<FlagResolver> preferencesProvider, Provider<AppInfo> orderStateProvider) {
    return new DonateEligibility(preferencesProvider.get(), orderStateProvider.get());
  }

  /**
   * Same construction as create, but the caller supplies the resolved objects directly.
   */
  public static DonateEligibility newInstance(FlagResolver preferences, AppInfo orderState) {
    return new DonateEligibility(preferences, orderState);
  }
}
