/*
 * Injection factory for PaymentsClientFactory. get, createClientFactory and newClientFactory each
 * return a new instance, which holds no state.
 */
package com.garvotia.dinerapp.android.utils.wallet;

import dagger.internal.Factory;

public final class PaymentsClientFactoryProvider implements Factory<PaymentsClientFactory> {
  private static final PaymentsClientFactoryProvider INSTANCE =
      new PaymentsClientFactoryProvider();

  @Override
  public PaymentsClientFactory get() {
    return createClientFactory();
  }

  public static PaymentsClientFactory createClientFactory() {
    return new PaymentsClientFactory();
  }

  public static PaymentsClientFactory newClientFactory() {
    return new PaymentsClientFactory();
  }
}
