package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.inject.Provider;

public final class CreditsAllocationLoaderFactory
  implements Factory
{
  private Provider<AllocationsEligibility> allocationConfigProvider;
  private Provider<AllocationsRepository> creditsRepositoryProvider;

  public CreditsAllocationLoaderFactory(
      Provider<AllocationsEligibility> allocationConfigProvider,
      Provider<AllocationsRepository> creditsRepositoryProvider
  ){
    this.allocationConfigProvider = allocationConfigProvider;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
  }

  @Override public Object get(){ return createFromProviders(allocationConfigProvider, creditsRepositoryProvider); }

  public CreditsAllocationLoader create(){ return createFromProviders(allocationConfigProvider, creditsRepositoryProvider); }

  /**
   * Builds a new loader each time, reading both provider fields at call time. get() and create()
   * both route here.
   */
  public static CreditsAllocationLoader createFromProviders(
      Provider<AllocationsEligibility> allocationConfigProvider,
      Provider<AllocationsRepository> creditsRepositoryProvider
  ){
    return new CreditsAllocationLoader(allocationConfigProvider.get(), creditsRepositoryProvider.get());
  }

  /**
   * Takes ready dependencies directly and bypasses the provider fields.
   */
  public static CreditsAllocationLoader createWith(
      AllocationsEligibility allocationConfig,
      AllocationsRepository creditsRepository
  ){
		return new CreditsAllocationLoader(allocationConfig, creditsRepository);
	}
}
