package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.a.a_2;

public final class CreditsAllocationLoaderFactory
  implements d_2
{
  private a_2<AllocationsEligibility> allocationConfigProvider;
  private a_2<AllocationsRepository> creditsRepositoryProvider;

  @Override public Object get(){ return createFromProviders(allocationConfigProvider, creditsRepositoryProvider); }

  public CreditsAllocationLoader create(){ return createFromProviders(allocationConfigProvider, creditsRepositoryProvider); }

  /**
   * Builds a new loader each time, reading both provider fields at call time. get() and create()
   * both route here.
   */
  public static CreditsAllocationLoader createFromProviders(
      a_2<AllocationsEligibility> allocationConfigProvider,
      a_2<AllocationsRepository> creditsRepositoryProvider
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
