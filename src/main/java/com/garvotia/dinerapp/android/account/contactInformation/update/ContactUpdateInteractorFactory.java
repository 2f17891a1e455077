/*
 * Builds ContactUpdateInteractor instances for the dependency graph from providers of the cart
 * store and the search results repository.
 */
package com.garvotia.dinerapp.android.account.contactInformation.update;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import javax.inject.Provider;

public final class ContactUpdateInteractorFactory implements Factory {
  private Provider<CartDataStore> cartRepositoryProvider;

  private Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public ContactUpdateInteractorFactory(
      Provider<CartDataStore> cartRepositoryProvider,
      Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
  }

  @Override
  public ContactUpdateInteractor get() {
    // Each call asks both providers for their dependencies and builds a new interactor, so callers
    // never share an interactor.
    return createInteractor();
  }

  public ContactUpdateInteractor createInteractor() {
    return provideInstance(cartRepositoryProvider, searchResultsRepositoryProvider);
  }

  public static ContactUpdateInteractor provideInstance(
      Provider<CartDataStore> cartRepositoryProvider,
      Provider<SearchResultsRepository> searchResultsRepositoryProvider) {
    return new ContactUpdateInteractor(
        cartRepositoryProvider.get(), searchResultsRepositoryProvider.get());
  }

  /**
   * Builds from dependencies the caller already holds, without using the providers.
   */
  public static ContactUpdateInteractor newInstance(
      CartDataStore cartRepository, SearchResultsRepository searchResultsRepository) {
    return new ContactUpdateInteractor(cartRepository, searchResultsRepository);
  }
}
