/*
 * Dagger factory whose get, newInstance and both static creators each return a new QuantityParser,
 * which takes no dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import dagger.internal.Factory;

public final class QuantityParserFactory implements Factory {
  /**
   * Static shared factory instance; the factory has no state.
   */
  private static final QuantityParserFactory INSTANCE = new QuantityParserFactory();

  @Override
  public Object get() {
    return newInstance();
  }

  public QuantityParser newInstance() {
    return createQuantityParser();
  }

  public static QuantityParser createQuantityParser() {
    return new QuantityParser();
  }

  public static QuantityParser createQuantityParserInstance() {
    return new QuantityParser();
  }
}
