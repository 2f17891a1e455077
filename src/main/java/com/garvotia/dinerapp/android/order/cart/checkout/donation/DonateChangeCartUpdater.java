/*
 * Removes the donate-the-change add-on from the current cart, if one is present, as a completable
 * use case. `execute` reads the cart lazily, turns it into a cart-and-add-on reference or an EMPTY
 * marker, and issues the removal only for a real reference. Any error along the way is swallowed,
 * so callers always see completion.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class DonateChangeCartUpdater implements CompletableUseCase {

	private final CartDataStore cartRepository;

	DonateChangeCartUpdater(CartDataStore cartRepository) {
		this.cartRepository = cartRepository;
	}

	@Override
	public io.reactivex.Completable execute() {
		// `fromCallable` defers the cart read until subscription. `onErrorComplete` hides failures
		// from both the lookup and `removeAddOn`.
		return Single.fromCallable((Callable<CartAddOnRef>) this::findDonateChangeRef)
				.flatMapCompletable(this::updateCart)
				.onErrorComplete();
	}

	private CartAddOnRef findDonateChangeRef() throws Exception {
		GHSICartDataModel cartDataModel = cartRepository.getCart();
		// A missing cart, like a missing add-on, maps to the EMPTY marker, which means nothing to
		// remove.
		if (cartDataModel == null) return CartAddOnRef.EMPTY;
		String addOnId = cartDataModel.getAddOnIdForType("DONATE_THE_CHANGE");
		return addOnId == null ? CartAddOnRef.EMPTY
				: CartAddOnRef.of(cartDataModel.getCartId(), addOnId);
	}

	private io.reactivex.CompletableSource updateCart(CartAddOnRef cartAddOnRef) throws Exception {
		// Compares against EMPTY with `equals`, so the marker check depends on the reference
		// type's equality.
		return CartAddOnRef.EMPTY.equals(cartAddOnRef) ? io.reactivex.Completable.complete()
				: cartRepository.removeAddOn(cartAddOnRef.getCartId(), cartAddOnRef.getAddOnId());
	}

	/**
	 * Pairs a cart id with an add-on id. EMPTY is a shared marker built by the same factory as
	 * real references.
	 */
	static abstract class CartAddOnRef {

		private static CartAddOnRef EMPTY = CartAddOnRef.of("", "");

		private static CartAddOnRef of(String cartId, String addOnId) {
			return new AddOnParams(cartId, addOnId);
		}

		abstract String getCartId();

		abstract String getAddOnId();
	}
}
