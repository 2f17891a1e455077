/*
 * Use case that empties the cart store when its Completable is subscribed.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import io.reactivex.Completable;

public class CartDataProvider implements CompletableUseCase {
  
  private final CartDataStore cartData;
  
  CartDataProvider(CartDataStore cartData) {
  
    this.cartData = cartData;
  }
  
  @Override
  public Completable execute() {
  
    // fromAction defers clearCart until subscription, and each new subscription clears the cart
    // again.
    return Completable.fromAction(cartData::clearCart);
  }
}
