package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

/**
 * Each provide() builds a new CartItemQuantitySource. Nothing is cached, so callers never share an
 * instance.
 */
public final class CartItemQuantitySourceFactory implements b.a.d_2<CartItemQuantitySource> {
  private javax.a.a_2<CartDataStore> cartDataSourceProvider;

  @Override
  public CartItemQuantitySource get() {
    return provide();
  }

  public CartItemQuantitySource provide() {
    return create(cartDataSourceProvider);
  }

  public static CartItemQuantitySource create(javax.a.a_2<CartDataStore> cartDataSource) {
    return new CartItemQuantitySource(cartDataSource.get());
  }

  public static CartItemQuantitySource create(CartDataStore cartDataSource) {
    return new CartItemQuantitySource(cartDataSource);
  }
}
