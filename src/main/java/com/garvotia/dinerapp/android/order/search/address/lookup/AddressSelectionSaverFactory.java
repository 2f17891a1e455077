/*
 * Builds AddressSelectionSaver from the search results repository, the saved address repository,
 * an address helper and a flag resolver. get delegates to the instance createInstance, which hands
 * the four provider fields to the static Provider overload. That overload calls get on each
 * provider once per build, so every get returns a new saver. The other static overload passes
 * dependencies that are already resolved straight to the constructor.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import javax.inject.Provider;

public final class AddressSelectionSaverFactory implements Factory {
  private Provider<SearchResultsRepository> searchResultsProvider;

  private Provider<SavedAddressRepository> accountRepositoryProvider;

  private Provider<AddressHelper> formatterProvider;

  private Provider<FlagResolver> featureFlagsProvider;

  @Override
  public AddressSelectionSaver get() {
    return createInstance();
  }

  public AddressSelectionSaver createInstance() {
    return createInstance(searchResultsProvider, accountRepositoryProvider, formatterProvider, featureFlagsProvider);
  }

  public static AddressSelectionSaver createInstance(
      Provider<SearchResultsRepository> searchResultsProvider1,
      Provider<SavedAddressRepository> accountRepositoryProvider1,
      Provider<AddressHelper> formatterProvider1,
      Provider<FlagResolver> featureFlagsProvider1) {
    // Arguments follow the constructor order: criteria repository, saved address repository,
    // formatter, flags. Swapping the two repositories would not compile, since their types differ.
    return new AddressSelectionSaver(
        searchResultsProvider1.get(),
        accountRepositoryProvider1.get(),
        formatterProvider1.get(),
        featureFlagsProvider1.get());
  }

  public static AddressSelectionSaver createInstance(
      SearchResultsRepository searchResultsProvider1,
      SavedAddressRepository accountRepositoryProvider1,
      AddressHelper formatterProvider1,
      FlagResolver featureFlagsProvider1) {
    return new AddressSelectionSaver(
        searchResultsProvider1,
        accountRepositoryProvider1,
        formatterProvider1,
        featureFlagsProvider1);
  }
}
