package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.a.a_2;

public final class CreditsSaveActionFactory
  implements d_2
{
  private a_2<AllocationsRepository> creditsRepositoryProvider;

  /**
   * get() and create() each build a new action from the provider field.
   */
  @Override public Object get(){ return createFromProvider(creditsRepositoryProvider); }

  public CreditsSaveAction create(){ return createFromProvider(creditsRepositoryProvider); }

  public static CreditsSaveAction createFromProvider(a_2<AllocationsRepository> creditsRepositoryProvider){
    return new CreditsSaveAction(creditsRepositoryProvider.get());
  }

  /**
   * Takes a ready repository and bypasses the provider field.
   */
  public static CreditsSaveAction createWith(AllocationsRepository creditsRepository){
		return new CreditsSaveAction(creditsRepository);
	}
}
