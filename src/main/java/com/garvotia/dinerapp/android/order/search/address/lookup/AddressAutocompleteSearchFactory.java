/*
 * Builds AddressAutocompleteSearch from an autocomplete service and an address locator. get
 * delegates to the instance createInstance, which passes the two provider fields to the static
 * Provider overload. That overload calls get on each provider once per build, so every call yields
 * a new use case. The other static overload takes dependencies that are already resolved and
 * passes them straight to the constructor.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import javax.inject.Provider;

public final class AddressAutocompleteSearchFactory implements Factory {
  private Provider<AutocompleteService> autocompleteServiceProvider;

  private Provider<AddressLocator> locationProviderProvider;

  @Override
  public AddressAutocompleteSearch get() {
    return createInstance();
  }

  public AddressAutocompleteSearch createInstance() {
    return createInstance(autocompleteServiceProvider, locationProviderProvider);
  }

  public static AddressAutocompleteSearch createInstance(
      Provider<AutocompleteService> autocompleteServiceProvider,
      Provider<AddressLocator> locationProviderProvider) {
    return new AddressAutocompleteSearch(autocompleteServiceProvider.get(), locationProviderProvider.get());
  }

  public static AddressAutocompleteSearch createInstance(
      AutocompleteService autocompleteServiceProvider,
      AddressLocator locationProviderProvider) {
    return new AddressAutocompleteSearch(autocompleteServiceProvider, locationProviderProvider);
  }
}
