/*
 * Use case that adds the DONATE_THE_CHANGE add-on to the stored cart. It reads the cart id from
 * CartDataStore, then asks the same store to add the add-on to that id.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public class DonateChangeAction implements CompletableUseCase {

  private final CartDataStore cartRepository;

  DonateChangeAction(CartDataStore cartRepository) {
    this.cartRepository = cartRepository;
  }

  @Override
  public Completable execute() {
    // Nothing runs until subscription. onErrorComplete turns any failure, whether from reading the
    // cart or from adding the add-on, into plain completion, so subscribers never receive an
    // error.
    return Single.fromCallable((Callable<String>) this::fetchCartId)
        .flatMapCompletable(this::donateChange)
        .onErrorComplete();
  }

  private String fetchCartId() throws Exception {
    GHSICartDataModel cart = cartRepository.getCart();
    return cart == null ? "" : cart.getCartId();
  }

  private CompletableSource donateChange(String cartId) throws Exception {
    return cartRepository.addAddOn(cartId, "DONATE_THE_CHANGE");
  }
}
