/*
 * Dagger factory whose get, newInstance and both static creators each construct a new
 * ChoiceGroupToggleMapper with no dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import dagger.internal.Factory;

public final class ChoiceGroupToggleMapperFactory implements Factory {
  /**
   * Static shared factory instance; the factory holds no other state.
   */
  private static final ChoiceGroupToggleMapperFactory INSTANCE = new ChoiceGroupToggleMapperFactory();

  @Override
  public Object get() {
    return newInstance();
  }

  public ChoiceGroupToggleMapper newInstance() {
    return createMapper();
  }

  public static ChoiceGroupToggleMapper createMapper() {
    return new ChoiceGroupToggleMapper();
  }

  public static ChoiceGroupToggleMapper createMapperInstance() {
    return new ChoiceGroupToggleMapper();
  }
}
