/*
 * Creates AddressMatchFunction instances for dependency injection; its constructor is
 * package-private, so construction goes through this same-package factory or the static helper.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressMatchFunctionFactory implements Factory {
  private Provider<SavedAddressRepository> matchRepositoryProvider;

  public AddressMatchFunctionFactory(Provider<SavedAddressRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public AddressMatchFunction newInstance() {
    return provideInstance(matchRepositoryProvider);
  }

  /**
   * Reads the provider once per call, so each get() or newInstance() yields a new
   * AddressMatchFunction around whatever repository the provider returns at that moment.
   */
  public static AddressMatchFunction provideInstance(
      Provider<SavedAddressRepository> matchRepositoryProvider) {
    return new AddressMatchFunction(matchRepositoryProvider.get());
  }

  public static AddressMatchFunction newAddressMatchFunction(
      SavedAddressRepository matchRepository) {
    return new AddressMatchFunction(matchRepository);
  }
}
