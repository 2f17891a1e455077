package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.a.a_2;

public final class CorporateCreditRemoverFactory
  implements d_2
{
  private a_2<CartDataStore> cartDataProvider;
  private a_2<CrashLogger> errorReporterProvider;

  /**
   * get() and create() each build a new remover from the provider fields.
   */
  @Override public Object get(){ return createFromProviders(cartDataProvider, errorReporterProvider); }

  public CorporateCreditRemover create(){ return createFromProviders(cartDataProvider, errorReporterProvider); }

  public static CorporateCreditRemover createFromProviders(
      a_2<CartDataStore> cartDataProvider,
      a_2<CrashLogger> errorReporterProvider
  ){
    return new CorporateCreditRemover(cartDataProvider.get(), errorReporterProvider.get());
  }

  /**
   * Takes ready dependencies and bypasses the provider fields.
   */
  public static CorporateCreditRemover createWith(
      CartDataStore cartData,
      CrashLogger errorReporter
  ){
		return new CorporateCreditRemover(cartData, errorReporter);
	}
}
