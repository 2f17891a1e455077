/*
 * Dagger factory that returns a new AddressMapperWrapper on every get call. The wrapper holds no
 * state, so the single shared INSTANCE can serve all requests.
 */
package com.garvotia.dinerapp.android.dataServices.dto.mappers;

import dagger.internal.Factory;

public final class AddressMapperWrapper_Factory implements Factory<AddressMapperWrapper> {
  private static final AddressMapperWrapper_Factory INSTANCE = new AddressMapperWrapper_Factory();

  @Override
  public AddressMapperWrapper get() {
    return provideInstance();
  }

  public static AddressMapperWrapper provideInstance() {
    return new AddressMapperWrapper();
  }

  public static AddressMapperWrapper_Factory create() {
    return INSTANCE;
  }

  public static AddressMapperWrapper newAddressMapperWrapper() {
    return new AddressMapperWrapper();
  }
}
