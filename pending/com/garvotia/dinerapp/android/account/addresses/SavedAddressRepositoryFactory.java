package com.garvotia.dinerapp.android.account.addresses;

import b.a.d_2;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import javax.a.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedAddressRepositoryFactory implements d_2 {
  private a_2<SavedAddressPrefs> storeProvider;

  private a_2<ApiClient> apiClientProvider;

  private a_2<AddressHelper> formatterProvider;

  private a_2<ApiCallProvider> filterSortProvider;

  @Override
  public Object get() {
    return getRepository();
  }

  public SavedAddressRepository getRepository() {
    return createRepository(
        storeProvider, apiClientProvider, formatterProvider, filterSortProvider);
  }

  public static SavedAddressRepository createRepository(
      a_2<SavedAddressPrefs> storeProvider,
      a_2<ApiClient> apiClientProvider,
      a_2<AddressHelper> formatterProvider,
      a_2<ApiCallProvider> filterSortProvider) {
    // The argument order must match the constructor: store, API client, formatter, filter-sort
    // store.
    return new SavedAddressRepository(
        storeProvider.get(),
        apiClientProvider.get(),
        formatterProvider.get(),
        filterSortProvider.get());
  }

  // Takes the dependencies directly and bypasses the providers.
  public static SavedAddressRepository newRepository(
      SavedAddressPrefs savedAddressStore,
      ApiClient apiClient,
      AddressHelper addressFormatter,
      ApiCallProvider filterSortStore) {
    return new SavedAddressRepository(
        savedAddressStore, apiClient, addressFormatter, filterSortStore);
  }
}
