/*
 * Creates CreditsReallocator instances from an allocations repository and a credit item mapper.
 * The constructor stores a provider for each; get and create call createFromProviders, which reads
 * both providers once per call, and createWith builds a reallocator from ready instances.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.inject.Provider;

public final class CreditsReallocatorFactory
  implements Factory
{
  private Provider<AllocationsRepository> creditsRepositoryProvider;
  private Provider<CreditItemMapper> allocatorProvider;

  public CreditsReallocatorFactory(
      Provider<AllocationsRepository> creditsRepositoryProvider,
      Provider<CreditItemMapper> allocatorProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.allocatorProvider = allocatorProvider;
  }

  @Override public Object get(){ return createFromProviders(creditsRepositoryProvider, allocatorProvider); }

  public CreditsReallocator create(){ return createFromProviders(creditsRepositoryProvider, allocatorProvider); }

  public static CreditsReallocator createFromProviders(
      Provider<AllocationsRepository> creditsRepositoryProvider,
      Provider<CreditItemMapper> allocatorProvider
  ){
    // The repository goes first and the mapper second, matching the reallocator's constructor.
    return new CreditsReallocator(creditsRepositoryProvider.get(), allocatorProvider.get());
  }

  public static CreditsReallocator createWith(
      AllocationsRepository creditsRepository,
      CreditItemMapper allocator
  ){
		// No provider is involved here, so the given instances are used as they are.
		return new CreditsReallocator(creditsRepository, allocator);
	}
}
