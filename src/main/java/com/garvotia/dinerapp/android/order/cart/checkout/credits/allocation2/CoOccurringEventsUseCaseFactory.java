/*
 * Dagger-style factory that assembles CoOccurringEventsUseCase from its four dependencies. get and
 * create() both pull one instance from each stored Provider and pass them to the constructor. The
 * two static create overloads let callers supply either Providers or ready-made objects.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoOccurringEventsUseCaseFactory implements Factory<CoOccurringEventsUseCase> {
  private Provider<CartDataStore> cartRepositoryProvider;

  private Provider<AllocationsRepository> allocationRepositoryProvider;

  private Provider<UserAuthProvider> receiptRepositoryProvider;

  private Provider<CoOccurringEventFactory> allocationServiceProvider;

  @Override
  public CoOccurringEventsUseCase get() {
    return create();
  }

  /**
   * Each call builds a new use case and calls get on every provider, so whether dependencies are
   * shared depends on how those providers are scoped.
   */
  public CoOccurringEventsUseCase create() {
    return CoOccurringEventsUseCaseFactory.create(cartRepositoryProvider, allocationRepositoryProvider, receiptRepositoryProvider, allocationServiceProvider);
  }

  public static CoOccurringEventsUseCase create(Provider<CartDataStore> cartRepository,
      Provider<AllocationsRepository> allocationRepository,
      Provider<UserAuthProvider> receiptRepository,
      Provider<CoOccurringEventFactory> allocationService) {
    return new CoOccurringEventsUseCase(cartRepository.get(), allocationRepository.get(), receiptRepository.get(), allocationService.get());
  }

  /**
   * Bypasses providers entirely; the arguments go to the constructor unchanged.
   */
  public static CoOccurringEventsUseCase create(CartDataStore cartRepository,
      AllocationsRepository allocationRepository, UserAuthProvider receiptRepository,
      CoOccurringEventFactory allocationService) {
    return new CoOccurringEventsUseCase(cartRepository, allocationRepository, receiptRepository, allocationService);
  }
}
