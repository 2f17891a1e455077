package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.a.a_2;

public final class CreditsReallocatorFactory
  implements d_2
{
  private a_2<AllocationsRepository> creditsRepositoryProvider;
  private a_2<CreditItemMapper> allocatorProvider;

  /**
   * get() and create() each build a new reallocator from the two provider fields.
   */
  @Override public Object get(){ return createFromProviders(creditsRepositoryProvider, allocatorProvider); }

  public CreditsReallocator create(){ return createFromProviders(creditsRepositoryProvider, allocatorProvider); }

  public static CreditsReallocator createFromProviders(
      a_2<AllocationsRepository> creditsRepositoryProvider,
      a_2<CreditItemMapper> allocatorProvider
  ){
    return new CreditsReallocator(creditsRepositoryProvider.get(), allocatorProvider.get());
  }

  /**
   * Takes ready dependencies and ignores the provider fields.
   */
  public static CreditsReallocator createWith(
      AllocationsRepository creditsRepository,
      CreditItemMapper allocator
  ){
		return new CreditsReallocator(creditsRepository, allocator);
	}
}
