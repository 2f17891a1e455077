/*
 * Supplies a GiftCardQueue. Each get() runs ThirdPartyModule.providePaymentStack, which wraps a
 * new empty Stack in a SequentialGiftCardQueue. As a result, each call yields its own queue over
 * its own stack.
 */
package com.garvotia.dinerapp.android.modules;

import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentProcessorProvider implements Factory<GiftCardQueue> {
  /**
   * One stateless instance, since the factory holds no inputs.
   */
  private static final PaymentProcessorProvider INSTANCE = new PaymentProcessorProvider();

  @Override 
  public GiftCardQueue get() {
    return providePaymentProcessor();
  }

  public GiftCardQueue providePaymentProcessor() {
    return providePaymentProcessorDelegate();
  }

  public static GiftCardQueue providePaymentProcessorDelegate() {
    return providePaymentProcessorChecked();
  }

  public static GiftCardQueue providePaymentProcessorChecked() {
    return Preconditions.checkNotNull(ThirdPartyModule.providePaymentStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
