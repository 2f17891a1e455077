/*
 * Builds FirstAddressResolver from an address locator provider passed to the constructor. get goes
 * through the instance createInstance to the static Provider overload, which calls get on the
 * provider once per build, so each get returns a new resolver. The AddressLocator overload takes a
 * locator that is already resolved.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import javax.inject.Provider;

public final class FirstAddressResolverFactory implements Factory {
  private Provider<AddressLocator> addressServiceProvider;

  public FirstAddressResolverFactory(Provider<AddressLocator> addressServiceProvider) {
    this.addressServiceProvider = addressServiceProvider;
  }

  @Override
  public FirstAddressResolver get() {
    return createInstance();
  }

  public FirstAddressResolver createInstance() {
    return createInstance(addressServiceProvider);
  }

  public static FirstAddressResolver createInstance(Provider<AddressLocator> addressServiceProvider) {
    return new FirstAddressResolver(addressServiceProvider.get());
  }

  public static FirstAddressResolver createInstance(AddressLocator addressServiceProvider) {
    return new FirstAddressResolver(addressServiceProvider);
  }
}
