package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository;

import b.a.d_2;
import javax.a.a_2;

public final class AddressMatchFunctionFactory implements d_2 {
  private a_2<SavedAddressRepository> matchRepositoryProvider;

  /**
   * A new AddressMatchFunction is built on every call.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddressMatchFunction newInstance() {
    return provideInstance(matchRepositoryProvider);
  }

  /**
   * Resolves the saved-address repository from the provider each time an instance is built.
   */
  public static AddressMatchFunction provideInstance(
      a_2<SavedAddressRepository> matchRepositoryProvider) {
    return new AddressMatchFunction(matchRepositoryProvider.get());
  }

  /**
   * Skips the provider and uses the given repository directly.
   */
  public static AddressMatchFunction newAddressMatchFunction(
      SavedAddressRepository matchRepository) {
    return new AddressMatchFunction(matchRepository);
  }
}
