/*
 * Dagger-style factory for CreditStateParser. get, createInstance, create and newInstance each
 * return a new parser; the parser has no fields and needs no dependencies.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

public final class CreditStateParserFactory implements Factory<CreditStateParser> {
  private static final CreditStateParserFactory instance = new CreditStateParserFactory();

  @Override
  public CreditStateParser get() {
    return createInstance();
  }

  public CreditStateParser createInstance() {
    return CreditStateParserFactory.create();
  }

  public static CreditStateParser create() {
    return new CreditStateParser();
  }

  public static CreditStateParser newInstance() {
    return new CreditStateParser();
  }
}
