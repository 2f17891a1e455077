package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.factories.UuidResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

import javax.a.a_2;

public final class CreditsModelLoaderFactory
  implements d_2
{
  private a_2<CreditItemMapper> cartCreditsProvider;
  private a_2<UserAuthProvider> receiptRepositoryProvider;
  private a_2<AllocationsRepository> creditsRepositoryProvider;
	private a_2<UuidResolver> uuidResolverProvider;
  private a_2<CreditStateParser> userProviderProvider;

  /**
   * get() and create() build a new loader from all five provider fields on every call.
   */
  @Override public Object get(){ return createFromProviders(cartCreditsProvider, receiptRepositoryProvider, creditsRepositoryProvider, uuidResolverProvider, userProviderProvider); }

  public CreditsModelLoader create(){ return createFromProviders(cartCreditsProvider, receiptRepositoryProvider, creditsRepositoryProvider, uuidResolverProvider, userProviderProvider); }

  public static CreditsModelLoader createFromProviders(
      a_2<CreditItemMapper> cartCreditsProvider,
      a_2<UserAuthProvider> receiptRepositoryProvider,
      a_2<AllocationsRepository> creditsRepositoryProvider,
      a_2<UuidResolver> uuidResolverProvider,
      a_2<CreditStateParser> userProviderProvider
  ){
    // Argument order must match the CreditsModelLoader constructor. Swapping two providers of the
    // same kind would still compile.
    return new CreditsModelLoader(cartCreditsProvider.get(), receiptRepositoryProvider.get(), creditsRepositoryProvider.get(), uuidResolverProvider.get(), userProviderProvider.get());
  }

  /**
   * Takes ready dependencies and ignores the provider fields.
   */
  public static CreditsModelLoader createWith(
      CreditItemMapper cartCreditsProvider,
      UserAuthProvider receiptRepository,
      AllocationsRepository creditsRepository,
      UuidResolver uuidResolver,
      CreditStateParser userProvider
      ){
		return new CreditsModelLoader(cartCreditsProvider, receiptRepository, creditsRepository, uuidResolver, userProvider);
	}
}
