/*
 * Dagger factory that builds SavedAddressRepository from four providers for the saved-address
 * cache, API client, address formatter and filter/sort store. get and getRepository resolve every
 * provider at call time, so each call constructs a new repository from whatever instances the
 * providers then return. newRepository skips providers and takes ready instances.
 */
package com.garvotia.dinerapp.android.account.addresses;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedAddressRepositoryFactory implements Factory {
  private Provider<SavedAddressPrefs> storeProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<AddressHelper> formatterProvider;

  private Provider<ApiCallProvider> filterSortProvider;

  public SavedAddressRepositoryFactory(
      Provider<SavedAddressPrefs> storeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AddressHelper> formatterProvider,
      Provider<ApiCallProvider> filterSortProvider) {
    this.storeProvider = storeProvider;
    this.apiClientProvider = apiClientProvider;
    this.formatterProvider = formatterProvider;
    this.filterSortProvider = filterSortProvider;
  }

  @Override
  public Object get() {
    return getRepository();
  }

  public SavedAddressRepository getRepository() {
    // Passes the stored providers through, so each call resolves them afresh.
    return createRepository(
        storeProvider, apiClientProvider, formatterProvider, filterSortProvider);
  }

  public static SavedAddressRepository createRepository(
      Provider<SavedAddressPrefs> storeProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AddressHelper> formatterProvider,
      Provider<ApiCallProvider> filterSortProvider) {
    // Providers are resolved in constructor argument order, one get call each.
    return new SavedAddressRepository(
        storeProvider.get(),
        apiClientProvider.get(),
        formatterProvider.get(),
        filterSortProvider.get());
  }

  // For callers that already hold the dependencies; no provider is consulted.
  public static SavedAddressRepository newRepository(
      SavedAddressPrefs savedAddressStore,
      ApiClient apiClient,
      AddressHelper addressFormatter,
      ApiCallProvider filterSortStore) {
    return new SavedAddressRepository(
        savedAddressStore, apiClient, addressFormatter, filterSortStore);
  }
}
