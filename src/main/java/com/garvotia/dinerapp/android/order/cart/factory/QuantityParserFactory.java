/*
 * Dagger factory for the stateless QuantityParser. get(), provide(), create() and createInstance()
 * each build a new parser, and INSTANCE holds one shared factory.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

public final class QuantityParserFactory implements dagger.internal.Factory<QuantityParser> {
  private static final QuantityParserFactory INSTANCE = new QuantityParserFactory();

  @Override
  public QuantityParser get() {
    return provide();
  }

  public QuantityParser provide() {
    return create();
  }

  public static QuantityParser create() {
    return new QuantityParser();
  }

  public static QuantityParser createInstance() {
    return new QuantityParser();
  }

}
