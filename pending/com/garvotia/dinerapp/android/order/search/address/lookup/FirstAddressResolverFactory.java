package com.garvotia.dinerapp.android.order.search.address.lookup;

import b.a.d_2;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import javax.a.a_2;

/**
 * Each get() creates a new resolver and resolves the locator provider again.
 */
public final class FirstAddressResolverFactory implements d_2 {
  private a_2<AddressLocator> addressServiceProvider;

  @Override
  public FirstAddressResolver get() {
    return createInstance();
  }

  public FirstAddressResolver createInstance() {
    return createInstance(addressServiceProvider);
  }

  public static FirstAddressResolver createInstance(a_2<AddressLocator> addressServiceProvider) {
    return new FirstAddressResolver(addressServiceProvider.get());
  }

  /**
   * Overload for callers that already hold an AddressLocator, so no provider lookup happens.
   */
  public static FirstAddressResolver createInstance(AddressLocator addressServiceProvider) {
    return new FirstAddressResolver(addressServiceProvider);
  }
}
