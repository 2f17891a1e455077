/*
 * Creates AddressAvailabilityUseCase instances. get() resolves the RestaurantDataService from its
 * provider through provideInstance, while newAddressAvailabilityUseCase takes a service that
 * already exists. Each call constructs a new use case.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressAvailabilityUseCaseFactory implements Factory<AddressAvailabilityUseCase> {
  private Provider<RestaurantDataService> availabilityRepositoryProvider;

  public AddressAvailabilityUseCaseFactory(
      Provider<RestaurantDataService> availabilityRepositoryProvider) {
    this.availabilityRepositoryProvider = availabilityRepositoryProvider;
  }

  @Override
  public AddressAvailabilityUseCase get() {
    return provideInstance(availabilityRepositoryProvider);
  }

  /**
   * Asks the provider once per use case. Whether the data service is shared across use cases
   * depends on the provider.
   */
  public static AddressAvailabilityUseCase provideInstance(
      Provider<RestaurantDataService> availabilityRepositoryProvider) {
    return new AddressAvailabilityUseCase(
        availabilityRepositoryProvider.get());
  }

  /** Proxies {@link AddressAvailabilityUseCase#AddressAvailabilityUseCase(RestaurantDataService)}. */
  public static AddressAvailabilityUseCase newAddressAvailabilityUseCase(RestaurantDataService availabilityRepository) {
    return new AddressAvailabilityUseCase(availabilityRepository);
  }
}
