/*
 * Dagger factory that builds a new SetAddressUseCase around a CuisineFilterRepository: get and
 * create pull the repository from the held provider on every call, while createFromProvider and
 * newInstance accept a provider or a ready repository.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAddressUseCaseFactory implements Factory {
  private Provider<CuisineFilterRepository> filterStore;

  public SetAddressUseCaseFactory(Provider<CuisineFilterRepository> filterStore) {
    this.filterStore = filterStore;
  }

  @Override
  public Object get() {
    return create();
  }

  public SetAddressUseCase create() {
    return createFromProvider(filterStore);
  }

  public static SetAddressUseCase createFromProvider(
      Provider<CuisineFilterRepository> filterStore) {
    return newInstance(filterStore.get());
  }

  public static SetAddressUseCase newInstance(CuisineFilterRepository filterStore) {
    return new SetAddressUseCase(filterStore);
  }
}
