/*
 * Creates CorporateCreditRemover instances, either from the stored providers on each get or create
 * call or from a cart data store and crash logger passed straight to createWith.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.inject.Provider;

public final class CorporateCreditRemoverFactory
  implements Factory
{
  private Provider<CartDataStore> cartDataProvider;
  private Provider<CrashLogger> errorReporterProvider;

  @Override public Object get(){ return createFromProviders(cartDataProvider, errorReporterProvider); }

  public CorporateCreditRemover create(){ return createFromProviders(cartDataProvider, errorReporterProvider); }

  public static CorporateCreditRemover createFromProviders(
      Provider<CartDataStore> cartDataProvider,
      Provider<CrashLogger> errorReporterProvider
  ){
    // Each provider is read once per call, so every call builds a new remover around whatever
    // instances the providers return.
    return new CorporateCreditRemover(cartDataProvider.get(), errorReporterProvider.get());
  }

  public static CorporateCreditRemover createWith(
      CartDataStore cartData,
      CrashLogger errorReporter
  ){
		return new CorporateCreditRemover(cartData, errorReporter);
	}
}
