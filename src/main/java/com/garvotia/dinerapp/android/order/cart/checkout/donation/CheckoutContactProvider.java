/*
 * Combines the signed-in user's details, the current cart and the cart's delivery address into one
 * contact record for checkout, and re-emits it whenever any of the three changes. `stream`
 * subscribes to all three sources and hands each newest trio to `buildContact`. That method uses
 * the cart's order type to pick the address. Pickup carries no address, and delivery prefers an
 * entry from the saved address list over the cart's own address.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;

import io.reactivex.Observable;

import java.util.List;

public class CheckoutContactProvider {

	private final UserAuthProvider receiptRepository;
	private final CartDataStore cartRepository;
	private final SavedAddressRepository accountRepository;

	CheckoutContactProvider(
		UserAuthProvider receiptRepository,
        CartDataStore cartRepository,
        SavedAddressRepository accountRepository
	) {
		this.receiptRepository = receiptRepository;
		this.cartRepository = cartRepository;
		this.accountRepository = accountRepository;
	}

	/**
	 * `combineLatest` stays silent until each source has emitted at least once. Auth and cart
	 * values that are empty Options are filtered out, so a signed-out user or a missing cart
	 * produces no output at all. With DROP, items are discarded while the subscriber has no
	 * outstanding demand.
	 */
	public io.reactivex.Flowable<CheckoutContact> stream() {
		return Observable.combineLatest(
			receiptRepository.observeUserAuth()
				.filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSIUserAuthDataModel>>) polanski.option.Option::isSome)
				.map(polanski.option.OptionUnsafe::getUnsafe),
			cartRepository.observeCart()
				.filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSICartDataModel>>) polanski.option.Option::isSome)
				.map(polanski.option.OptionUnsafe::getUnsafe),
			cartRepository.getDeliveryAddress(),
			this::buildContact)
			.toFlowable(io.reactivex.BackpressureStrategy.DROP);
	}

	private CheckoutContact buildContact(
		GHSIUserAuthDataModel userAuth,
		GHSICartDataModel cart,
		polanski.option.Option cartAddress
	) throws Exception {
		// Stays null when the cart has no delivery address, and that null may pass straight into
		// the record in the empty-saved-list branch.
		GHSIAddressDataModel addressDataModel = null;
		if (cartAddress.isSome()) {
			addressDataModel = (GHSIAddressDataModel) polanski.option.OptionUnsafe.getUnsafe(cartAddress);
		}

		// For pickup, the address is always null, even if the cart holds one.
		if (FulfillmentType.PICKUP == cart.getOrderType()) {
			return CheckoutContact.create(
				FulfillmentType.PICKUP,
				userAuth.getFirstName(),
				userAuth.getLastName(),
				cart.getCustomerContactPhone(),
				null);
		} else {
			// Delivery looks the address up again in the saved list each time; this read happens
			// inside the combine function on every emission.
			List<GHSIAddressDataModel> addresses = accountRepository.getSavedAddresses();
			if (!addresses.isEmpty()) {
				// The list is non-empty here, so the saved address at the index returned by
				// `indexOfAddress` is used, with the cart address and 0 as arguments.
				return CheckoutContact.create(
					FulfillmentType.DELIVERY,
					userAuth.getFirstName(),
					userAuth.getLastName(),
					cart.getCustomerContactPhone(),
					addresses.get(RestaurantFormatter.indexOfAddress(addressDataModel, addresses, 0)));
			} else {
				// With no saved addresses, the cart's own address is the only option, and it may
				// be null.
				return CheckoutContact.create(
					FulfillmentType.DELIVERY,
					userAuth.getFirstName(),
					userAuth.getLastName(),
					cart.getCustomerContactPhone(),
					addressDataModel);
			}
		}
	}

	public static abstract class CheckoutContact {

		/**
		 * The record's concrete type is `CheckoutDetails`; callers only see the abstract getters.
		 */
		static CheckoutContact create(
			FulfillmentType orderType,
			String firstName,
			String lastName,
			String phone,
			GHSIAddressDataModel address
		) {
			return new CheckoutDetails(
				orderType,
                firstName,
                lastName,
                phone,
                address
			);
		}

		public abstract FulfillmentType getOrderType();

		public abstract String getFirstName();

		public abstract String getLastName();

		public abstract String getPhone();

		public abstract GHSIAddressDataModel getAddress();
	}
}
