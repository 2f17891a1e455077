package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

/**
 * Each get() builds a new CartByIdFunction. Nothing is cached, so instances are never shared
 * between calls.
 */
public final class CartByIdFunctionFactory implements b.a.d_2<CartByIdFunction> {
  private javax.a.a_2<CartDataStore> cartDataSourceProvider;

  @Override
  public CartByIdFunction get() {
    return create();
  }

  public CartByIdFunction create() {
    return create(cartDataSourceProvider);
  }

  public static CartByIdFunction create(javax.a.a_2<CartDataStore> cartDataSource) {
    return new CartByIdFunction(cartDataSource.get());
  }

  public static CartByIdFunction create(CartDataStore cartDataSource) {
    return new CartByIdFunction(cartDataSource);
  }
}
