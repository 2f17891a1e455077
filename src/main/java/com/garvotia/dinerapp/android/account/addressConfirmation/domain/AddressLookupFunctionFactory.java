/*
 * Builds AddressLookupFunction objects for dependency injection, either from a Provider of
 * SavedAddressRepository or from a repository passed in directly.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressLookupFunctionFactory implements Factory {
  private Provider<SavedAddressRepository> lookupApiProvider;

  public AddressLookupFunctionFactory(Provider<SavedAddressRepository> lookupApiProvider) {
    this.lookupApiProvider = lookupApiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Each call pulls the repository from the stored provider and builds a new function; nothing is
   * cached, so get() also returns a fresh instance every time.
   */
  public AddressLookupFunction newInstance() {
    return provideInstance(lookupApiProvider);
  }

  public static AddressLookupFunction provideInstance(
      Provider<SavedAddressRepository> lookupApiProvider) {
    return new AddressLookupFunction(lookupApiProvider.get());
  }

  public static AddressLookupFunction newAddressLookupFunction(SavedAddressRepository lookupApi) {
    return new AddressLookupFunction(lookupApi);
  }
}
