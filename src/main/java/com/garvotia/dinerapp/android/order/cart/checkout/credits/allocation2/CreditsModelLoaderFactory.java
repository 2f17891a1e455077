/*
 * Creates CreditsModelLoader instances from five dependencies: the credit item mapper, the user
 * auth provider, the allocations repository, the UUID resolver and the credit state parser. get
 * and create both call createFromProviders with the stored providers, which reads each one once
 * and builds a new loader; createWith builds one from instances passed in.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories.UuidResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

import javax.inject.Provider;

public final class CreditsModelLoaderFactory
  implements Factory
{
  private Provider<CreditItemMapper> cartCreditsProvider;
  private Provider<UserAuthProvider> receiptRepositoryProvider;
  private Provider<AllocationsRepository> creditsRepositoryProvider;
	private Provider<UuidResolver> uuidResolverProvider;
  private Provider<CreditStateParser> userProviderProvider;

  @Override public Object get(){ return createFromProviders(cartCreditsProvider, receiptRepositoryProvider, creditsRepositoryProvider, uuidResolverProvider, userProviderProvider); }

  public CreditsModelLoader create(){ return createFromProviders(cartCreditsProvider, receiptRepositoryProvider, creditsRepositoryProvider, uuidResolverProvider, userProviderProvider); }

  public static CreditsModelLoader createFromProviders(
      Provider<CreditItemMapper> cartCreditsProvider,
      Provider<UserAuthProvider> receiptRepositoryProvider,
      Provider<AllocationsRepository> creditsRepositoryProvider,
      Provider<UuidResolver> uuidResolverProvider,
      Provider<CreditStateParser> userProviderProvider
  ){
    // Every call reads each provider again, so whether separate loaders share dependencies depends
    // on what the providers return.
    return new CreditsModelLoader(cartCreditsProvider.get(), receiptRepositoryProvider.get(), creditsRepositoryProvider.get(), uuidResolverProvider.get(), userProviderProvider.get());
  }

  public static CreditsModelLoader createWith(
      CreditItemMapper cartCreditsProvider,
      UserAuthProvider receiptRepository,
      AllocationsRepository creditsRepository,
      UuidResolver uuidResolver,
      CreditStateParser userProvider
      ){
		// Builds a loader around exactly the instances given, with no provider lookup.
		return new CreditsModelLoader(cartCreditsProvider, receiptRepository, creditsRepository, uuidResolver, userProvider);
	}
}
