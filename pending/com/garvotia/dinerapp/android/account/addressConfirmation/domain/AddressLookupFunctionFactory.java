package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addresses.data.AddressLookupRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressLookupFunctionFactory implements Factory {
  private Provider<AddressLookupRepository> lookupApiProvider;

  /**
   * A new AddressLookupFunction is built on every call.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddressLookupFunction newInstance() {
    return provideInstance(lookupApiProvider);
  }

  /**
   * Resolves the lookup repository from the provider each time an instance is built.
   */
  public static AddressLookupFunction provideInstance(
      Provider<AddressLookupRepository> lookupApiProvider) {
    return new AddressLookupFunction(lookupApiProvider.get());
  }

  /**
   * Skips the provider and uses the given repository directly.
   */
  public static AddressLookupFunction newAddressLookupFunction(AddressLookupRepository lookupApi) {
    return new AddressLookupFunction(lookupApi);
  }
}
