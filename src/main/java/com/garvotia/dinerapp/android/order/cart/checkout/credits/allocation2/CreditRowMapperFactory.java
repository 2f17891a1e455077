/*
 * Dagger factory for the stateless CreditRowMapper; every call builds a new mapper, and INSTANCE
 * holds the one factory object.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

public final class CreditRowMapperFactory implements Factory<CreditRowMapper> {
  private static final CreditRowMapperFactory INSTANCE = new CreditRowMapperFactory();

  @Override
  public CreditRowMapper get() {
    return provideInstance();
  }

  public static CreditRowMapper newInstance() {
    return new CreditRowMapper();
  }

  public static CreditRowMapper provideInstance() {
    return new CreditRowMapper();
  }
}
