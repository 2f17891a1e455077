/*
 * Dagger factory for the stateless CartItemsComboMapper. get(), provide(), create() and
 * createInstance() each return a new mapper, and INSTANCE holds one shared factory.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

public final class CartItemsComboMapperFactory implements dagger.internal.Factory<CartItemsComboMapper> {
  private static final CartItemsComboMapperFactory INSTANCE = new CartItemsComboMapperFactory();

  @Override
  public CartItemsComboMapper get() {
    return provide();
  }

  public CartItemsComboMapper provide() {
    return create();
  }

  public static CartItemsComboMapper create() {
    return new CartItemsComboMapper();
  }

  public static CartItemsComboMapper createInstance() {
    return new CartItemsComboMapper();
  }

}
