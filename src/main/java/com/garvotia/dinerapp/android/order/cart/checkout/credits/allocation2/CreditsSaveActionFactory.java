/*
 * Creates CreditsSaveAction instances around an allocations repository, either from the stored
 * provider, read once per get or create call, or from a repository passed to createWith.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.inject.Provider;

public final class CreditsSaveActionFactory
  implements Factory
{
  private Provider<AllocationsRepository> creditsRepositoryProvider;

  public CreditsSaveActionFactory(Provider<AllocationsRepository> creditsRepositoryProvider){
    this.creditsRepositoryProvider = creditsRepositoryProvider;
  }

  @Override public Object get(){ return createFromProvider(creditsRepositoryProvider); }

  public CreditsSaveAction create(){ return createFromProvider(creditsRepositoryProvider); }

  public static CreditsSaveAction createFromProvider(Provider<AllocationsRepository> creditsRepositoryProvider){
    // Each call builds a new action, so repeated calls share a repository only if the provider
    // hands back the same one.
    return new CreditsSaveAction(creditsRepositoryProvider.get());
  }

  public static CreditsSaveAction createWith(AllocationsRepository creditsRepository){
		return new CreditsSaveAction(creditsRepository);
	}
}
