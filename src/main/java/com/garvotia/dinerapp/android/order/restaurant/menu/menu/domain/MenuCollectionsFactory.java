/*
 * Dagger factory that produces AddressCriteriaLoader instances from an address helper, a
 * saved-address repository and a cuisine filter repository. get calls createMenuCollections, which
 * forwards the stored providers to the static createFromProviders. That method calls get on each
 * provider once and passes the three results to the AddressCriteriaLoader constructor in that
 * order. Nothing is cached, so each get builds a new loader.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import dagger.internal.Factory;

public final class MenuCollectionsFactory implements Factory<AddressCriteriaLoader> {
  private javax.inject.Provider<AddressHelper> utilsProvider;

  private javax.inject.Provider<SavedAddressRepository> addressRepositoryProvider;

  private javax.inject.Provider<CuisineFilterRepository> cuisineFilterRepositoryProvider;

  public MenuCollectionsFactory(
      javax.inject.Provider<AddressHelper> utilsProvider,
      javax.inject.Provider<SavedAddressRepository> addressRepositoryProvider,
      javax.inject.Provider<CuisineFilterRepository> cuisineFilterRepositoryProvider) {
    this.utilsProvider = utilsProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.cuisineFilterRepositoryProvider = cuisineFilterRepositoryProvider;
  }

  public AddressCriteriaLoader createMenuCollections() {
    return createFromProviders(
        utilsProvider, addressRepositoryProvider, cuisineFilterRepositoryProvider);
  }

  /**
   * Static path for code that already holds providers. The providers decide whether the three
   * dependencies are shared or newly created per loader.
   */
  public static com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressCriteriaLoader createFromProviders(
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.AddressHelper> utilsProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository> addressRepositoryProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository> cuisineFilterRepositoryProvider) {
    return new AddressCriteriaLoader(
        utilsProvider.get(), addressRepositoryProvider.get(), cuisineFilterRepositoryProvider.get());
  }

  /**
   * Builds a loader straight from ready dependencies, with no provider involved.
   */
  public static com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.AddressCriteriaLoader createFromDependencies(
      com.garvotia.dinerapp.android.utils.AddressHelper utils,
      com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository addressRepository,
      com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository cuisineFilterRepository) {
    return new AddressCriteriaLoader(utils, addressRepository, cuisineFilterRepository);
  }

  @Override
  public AddressCriteriaLoader get() {
    return createMenuCollections();
  }
}
