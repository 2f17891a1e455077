/*
 * Injection factory for WalletPaymentRequester. get, createRequester and newRequester each return
 * a new stateless instance.
 */
package com.garvotia.dinerapp.android.utils.wallet;

import dagger.internal.Factory;

public final class WalletPaymentRequesterFactory implements Factory<WalletPaymentRequester> {
  private static final WalletPaymentRequesterFactory INSTANCE =
      new WalletPaymentRequesterFactory();

  @Override
  public WalletPaymentRequester get() {
    return createRequester();
  }

  public static WalletPaymentRequester createRequester() {
    return new WalletPaymentRequester();
  }

  public static WalletPaymentRequester newRequester() {
    return new WalletPaymentRequester();
  }
}
