package com.garvotia.dinerapp.android.order.search.address.lookup;

import b.a.d_2;
import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import javax.a.a_2;

/**
 * Each get() creates a new search and resolves both providers at that point.
 */
public final class AddressAutocompleteSearchFactory implements d_2 {
  private a_2<AutocompleteService> autocompleteServiceProvider;

  private a_2<AddressLocator> locationProviderProvider;

  @Override
  public AddressAutocompleteSearch get() {
    return createInstance();
  }

  public AddressAutocompleteSearch createInstance() {
    return createInstance(autocompleteServiceProvider, locationProviderProvider);
  }

  public static AddressAutocompleteSearch createInstance(
      a_2<AutocompleteService> autocompleteServiceProvider,
      a_2<AddressLocator> locationProviderProvider) {
    return new AddressAutocompleteSearch(autocompleteServiceProvider.get(), locationProviderProvider.get());
  }

  /**
   * Overload for dependencies already in hand, so no provider lookups happen.
   */
  public static AddressAutocompleteSearch createInstance(
      AutocompleteService autocompleteServiceProvider,
      AddressLocator locationProviderProvider) {
    return new AddressAutocompleteSearch(autocompleteServiceProvider, locationProviderProvider);
  }
}
