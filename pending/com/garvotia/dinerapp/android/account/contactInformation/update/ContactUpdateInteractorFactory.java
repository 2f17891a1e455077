package com.garvotia.dinerapp.android.account.contactInformation.update;

import b.a.d_2;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import javax.a.a_2;

/**
 * Builds ContactUpdateInteractor from the two providers.
 */
public final class ContactUpdateInteractorFactory implements d_2 {
  private a_2<CartDataStore> cartRepositoryProvider;

  private a_2<SearchResultsRepository> searchResultsRepositoryProvider;

  @Override
  public ContactUpdateInteractor get() {
    return createInteractor();
  }

  public ContactUpdateInteractor createInteractor() {
    return provideInstance(cartRepositoryProvider, searchResultsRepositoryProvider);
  }

  /**
   * Calls get() on both providers every time, so each call builds a fresh interactor.
   */
  public static ContactUpdateInteractor provideInstance(
      a_2<CartDataStore> cartRepositoryProvider,
      a_2<SearchResultsRepository> searchResultsRepositoryProvider) {
    return new ContactUpdateInteractor(
        cartRepositoryProvider.get(), searchResultsRepositoryProvider.get());
  }

  /**
   * Takes the dependencies directly, bypassing the providers.
   */
  public static ContactUpdateInteractor newInstance(
      CartDataStore cartRepository, SearchResultsRepository searchResultsRepository) {
    return new ContactUpdateInteractor(cartRepository, searchResultsRepository);
  }
}
