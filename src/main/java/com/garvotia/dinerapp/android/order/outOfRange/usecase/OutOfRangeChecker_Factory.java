/*
 * Dagger factory for OutOfRangeChecker. get and provide both go through provideInstance, which
 * reads the search results repository and address helper from their providers and builds a new
 * checker on each call.
 */
package com.garvotia.dinerapp.android.order.outOfRange.usecase;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OutOfRangeChecker_Factory implements Factory<OutOfRangeChecker> {
  private Provider<SearchResultsRepository> searchResultsRepositoryProvider;
  private Provider<AddressHelper> addressValidatorProvider;

  @Override
  public OutOfRangeChecker get() {
    return provideInstance(searchResultsRepositoryProvider, addressValidatorProvider);
  }

  public OutOfRangeChecker provide() {
    return provideInstance(searchResultsRepositoryProvider, addressValidatorProvider);
  }

  /**
   * Calls get on both providers every time, so sharing of the dependencies depends only on how
   * those providers are scoped.
   */
  public static OutOfRangeChecker provideInstance(Provider<SearchResultsRepository> searchResultsRepositoryProvider, Provider<AddressHelper> addressValidatorProvider) {
    return new OutOfRangeChecker(searchResultsRepositoryProvider.get(), addressValidatorProvider.get());
  }

  /**
   * Builds a checker directly from resolved dependencies, without using any provider.
   */
  public static OutOfRangeChecker newInstance(SearchResultsRepository searchResultsRepository, AddressHelper addressValidator) {
    return new OutOfRangeChecker(searchResultsRepository, addressValidator);
  }
}
