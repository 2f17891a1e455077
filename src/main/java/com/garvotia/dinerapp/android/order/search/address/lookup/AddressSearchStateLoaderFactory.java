/*
 * Builds AddressSearchStateLoader from a saved address repository, the search results repository,
 * a suggestions mapper and an address helper. get goes through the instance createInstance to the
 * static Provider overload. That overload resolves each provider once per call, in constructor
 * order, so every get produces a new loader. The second static overload accepts dependencies that
 * are already resolved.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import javax.inject.Provider;

public final class AddressSearchStateLoaderFactory implements Factory {
  private Provider<SavedAddressRepository> accountRepositoryProvider;

  private Provider<SearchResultsRepository> criteriaRepositoryProvider;

  private Provider<AddressSuggestionsMapper> stateProvider;

  private Provider<AddressHelper> formatterProvider;

  @Override
  public AddressSearchStateLoader get() {
    return createInstance();
  }

  public AddressSearchStateLoader createInstance() {
    return createInstance(accountRepositoryProvider, criteriaRepositoryProvider, stateProvider, formatterProvider);
  }

  public static AddressSearchStateLoader createInstance(
      Provider<SavedAddressRepository> accountRepositoryProvider,
      Provider<SearchResultsRepository> criteriaRepositoryProvider,
      Provider<AddressSuggestionsMapper> stateProvider,
      Provider<AddressHelper> formatterProvider) {
    return new AddressSearchStateLoader(
        accountRepositoryProvider.get(),
        criteriaRepositoryProvider.get(),
        stateProvider.get(),
        formatterProvider.get());
  }

  public static AddressSearchStateLoader createInstance(
      SavedAddressRepository accountRepositoryProvider1,
      SearchResultsRepository criteriaRepositoryProvider1,
      Object stateProvider1,
      AddressHelper formatterProvider1) {
    // The mapper arrives typed as Object and is cast here, so any argument that is not an
    // AddressSuggestionsMapper throws ClassCastException when this runs. The arguments follow the
    // constructor order: account repository, criteria repository, mapper, formatter.
    return new AddressSearchStateLoader(
        accountRepositoryProvider1,
        criteriaRepositoryProvider1,
        (AddressSuggestionsMapper) stateProvider1,
        formatterProvider1);
  }
}
