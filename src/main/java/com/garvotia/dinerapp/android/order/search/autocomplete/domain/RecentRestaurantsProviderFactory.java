/*
 * Dagger factory that builds a new RecentRestaurantsProvider on each get(). It resolves both the
 * autocomplete repository and the past-orders repository from their Providers at that call, then
 * passes them to the constructor in repository, past-orders order.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentRestaurantsProviderFactory implements Factory<RecentRestaurantsProvider> {
  private Provider<AutocompleteRepository> repositoryProvider;

  private Provider<OrderRepository> pastOrdersRepositoryProvider;

  /**
   * Only stores the two Providers; nothing is resolved until get() or createInstance() runs.
   */
  public RecentRestaurantsProviderFactory(
      Provider<AutocompleteRepository> repositoryProvider,
      Provider<OrderRepository> pastOrdersRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
  }

  @Override
  public RecentRestaurantsProvider get() {
    return createInstance();
  }

  public RecentRestaurantsProvider createInstance() {
    return create(repositoryProvider, pastOrdersRepositoryProvider);
  }

  /**
   * Calls get() on each Provider once per built instance.
   */
  public static RecentRestaurantsProvider create(
      Provider<AutocompleteRepository> repositoryProvider,
      Provider<OrderRepository> pastOrdersRepositoryProvider) {
    return new RecentRestaurantsProvider(repositoryProvider.get(), pastOrdersRepositoryProvider.get());
  }

  /**
   * For callers that already hold both repositories; no Provider is consulted.
   */
  public static RecentRestaurantsProvider newInstance(AutocompleteRepository repository, OrderRepository pastOrdersRepository) {
    return new RecentRestaurantsProvider(repository, pastOrdersRepository);
  }
}
