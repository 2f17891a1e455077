package com.garvotia.dinerapp.android.order.search.address.lookup;

import b.a.d_2;
import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import javax.a.a_2;

public final class AddressSelectionSaverFactory implements d_2 {
  private a_2<SearchResultsRepository> searchResultsProvider;

  private a_2<SavedAddressRepository> accountRepositoryProvider;

  private a_2<AddressHelper> formatterProvider;

  private a_2<FlagResolver> featureFlagsProvider;

  @Override
  public AddressSelectionSaver get() {
    return createInstance();
  }

  public AddressSelectionSaver createInstance() {
    return createInstance(searchResultsProvider, accountRepositoryProvider, formatterProvider, featureFlagsProvider);
  }

  public static AddressSelectionSaver createInstance(
      a_2<SearchResultsRepository> searchResultsProvider1,
      a_2<SavedAddressRepository> accountRepositoryProvider1,
      a_2<AddressHelper> formatterProvider1,
      a_2<FlagResolver> featureFlagsProvider1) {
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
