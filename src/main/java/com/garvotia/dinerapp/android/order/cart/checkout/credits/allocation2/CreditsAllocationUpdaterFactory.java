/*
 * Creates CreditsAllocationUpdater instances from four dependencies: the allocations repository,
 * the cart data store, the credit limit calculator and the coworker event service. The constructor
 * stores a provider for each; get and create call createFromProviders, which reads every provider
 * once and builds a new updater, while createWith takes ready instances.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import javax.inject.Provider;

public final class CreditsAllocationUpdaterFactory
  implements Factory
{
  private Provider<AllocationsRepository> creditsRepositoryProvider;
  private Provider<CartDataStore> cartDataProvider;
	private Provider<CreditLimitCalculator> allocatorProvider;
  private Provider<CoworkerEventService> instanceRepositoryProvider;

  /**
   * Providers are only stored here; none is read until an updater is requested.
   */
  public CreditsAllocationUpdaterFactory(
      Provider<AllocationsRepository> creditsRepositoryProvider,
      Provider<CartDataStore> cartDataProvider,
      Provider<CreditLimitCalculator> allocatorProvider,
      Provider<CoworkerEventService> instanceRepositoryProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.cartDataProvider = cartDataProvider;
    this.allocatorProvider = allocatorProvider;
    this.instanceRepositoryProvider = instanceRepositoryProvider;
  }

  @Override public Object get(){ return createFromProviders(creditsRepositoryProvider, cartDataProvider, allocatorProvider, instanceRepositoryProvider); }

  public CreditsAllocationUpdater create(){ return createFromProviders(creditsRepositoryProvider, cartDataProvider, allocatorProvider, instanceRepositoryProvider); }

  public static CreditsAllocationUpdater createFromProviders(
      Provider<AllocationsRepository> creditsRepositoryProvider,
      Provider<CartDataStore> cartDataProvider,
      Provider<CreditLimitCalculator> allocatorProvider,
      Provider<CoworkerEventService> instanceRepositoryProvider
  ){
    // Argument order follows the updater's constructor: repository, cart store, calculator, then
    // event service.
    return new CreditsAllocationUpdater(creditsRepositoryProvider.get(), cartDataProvider.get(), allocatorProvider.get(), instanceRepositoryProvider.get());
  }

  public static CreditsAllocationUpdater createWith(
      AllocationsRepository creditsRepository,
      CartDataStore cartData,
      CreditLimitCalculator allocator,
			CoworkerEventService instanceRepository
  ){
		// Unlike the provider path, the instances passed in are used as they are, with no lookup.
		return new CreditsAllocationUpdater(creditsRepository, cartData, allocator, instanceRepository);
	}
}
