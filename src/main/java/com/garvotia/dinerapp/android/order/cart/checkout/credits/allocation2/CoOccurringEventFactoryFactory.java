/*
 * Dagger factory for the dependency-free CoOccurringEventFactory: get(), provideInstance and
 * newInstance each construct a new instance, while INSTANCE holds one shared factory object.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

public final class CoOccurringEventFactoryFactory implements Factory<CoOccurringEventFactory> {
  private static final CoOccurringEventFactoryFactory INSTANCE = new CoOccurringEventFactoryFactory();

  @Override
  public CoOccurringEventFactory get() {
    return provideInstance();
  }

  public static CoOccurringEventFactory newInstance() {
    return new CoOccurringEventFactory();
  }

  public static CoOccurringEventFactory provideInstance() {
    return new CoOccurringEventFactory();
  }
}
