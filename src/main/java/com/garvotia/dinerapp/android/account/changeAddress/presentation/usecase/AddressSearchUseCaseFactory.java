/*
 * Supplies AddressSearchUseCase instances. get() passes the stored autocomplete and location
 * providers to provideInstance, which resolves both and builds a new use case.
 * newAddressSearchUseCase instead accepts instances that already exist.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchUseCaseFactory implements Factory<AddressSearchUseCase> {
  private Provider<AutocompleteService> addressSearchRepositoryProvider;

  private Provider<AddressLocator> locationProviderProvider;

  public AddressSearchUseCaseFactory(
      Provider<AutocompleteService> addressSearchRepositoryProvider,
      Provider<AddressLocator> locationProviderProvider) {
    this.addressSearchRepositoryProvider = addressSearchRepositoryProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public AddressSearchUseCase get() {
    return provideInstance(addressSearchRepositoryProvider, locationProviderProvider);
  }

  /**
   * The search service is resolved before the locator because Java evaluates arguments left to
   * right. If the first provider throws, the locator is never requested.
   */
  public static AddressSearchUseCase provideInstance(
      Provider<AutocompleteService> addressSearchRepositoryProvider,
      Provider<AddressLocator> locationProviderProvider) {
    return new AddressSearchUseCase(
        addressSearchRepositoryProvider.get(), locationProviderProvider.get());
  }

  /** Proxies {@link AddressSearchUseCase#AddressSearchUseCase(AutocompleteService, AddressLocator)}. */
  public static AddressSearchUseCase newAddressSearchUseCase(
      AutocompleteService addressSearchRepository, AddressLocator locationProvider) {
    // Neither argument is checked for null. A null service or locator is only used, and fails,
    // once a search is subscribed.
    return new AddressSearchUseCase(addressSearchRepository, locationProvider);
  }
}
