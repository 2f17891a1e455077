package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import javax.a.a_2;

public final class CreditsAllocationUpdaterFactory
  implements d_2
{
  private a_2<AllocationsRepository> creditsRepositoryProvider;
  private a_2<CartDataStore> cartDataProvider;
	private a_2<CreditLimitCalculator> allocatorProvider;
  private a_2<CoworkerEventService> instanceRepositoryProvider;

  /**
   * Each call builds a new updater from the four provider fields.
   */
  @Override public Object get(){ return createFromProviders(creditsRepositoryProvider, cartDataProvider, allocatorProvider, instanceRepositoryProvider); }

  public CreditsAllocationUpdater create(){ return createFromProviders(creditsRepositoryProvider, cartDataProvider, allocatorProvider, instanceRepositoryProvider); }

  /**
   * Argument order mirrors the CreditsAllocationUpdater constructor.
   */
  public static CreditsAllocationUpdater createFromProviders(
      a_2<AllocationsRepository> creditsRepositoryProvider,
      a_2<CartDataStore> cartDataProvider,
      a_2<CreditLimitCalculator> allocatorProvider,
      a_2<CoworkerEventService> instanceRepositoryProvider
  ){
    return new CreditsAllocationUpdater(creditsRepositoryProvider.get(), cartDataProvider.get(), allocatorProvider.get(), instanceRepositoryProvider.get());
  }

  /**
   * Takes ready dependencies and bypasses the provider fields.
   */
  public static CreditsAllocationUpdater createWith(
      AllocationsRepository creditsRepository,
      CartDataStore cartData,
      CreditLimitCalculator allocator,
			CoworkerEventService instanceRepository
  ){
		return new CreditsAllocationUpdater(creditsRepository, cartData, allocator, instanceRepository);
	}
}
