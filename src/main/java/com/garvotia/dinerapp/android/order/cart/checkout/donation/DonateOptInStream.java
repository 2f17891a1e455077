/*
 * Decides how the donate-the-change option appears at checkout. It combines remote donation
 * content, the current cart and whether cash is the selected payment. Every combination is reduced
 * to one display mode, an amount in cents and an optional message. The round-up amount comes from
 * `getRoundUpAmountCents`, and identical consecutive states are suppressed.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import io.reactivex.Observable;

public class DonateOptInStream {

	private final DonateEligibility donateFeatureToggle;
	private final ContentfulRepository contentRepository;
	private final CartDataStore cartRepository;
	private final PaymentMethods paymentRepository;

	DonateOptInStream(
			DonateEligibility donateFeatureToggle,
			ContentfulRepository contentRepository,
			CartDataStore cartRepository,
			PaymentMethods paymentRepository
	) {
		this.donateFeatureToggle = donateFeatureToggle;
		this.contentRepository = contentRepository;
		this.cartRepository = cartRepository;
		this.paymentRepository = paymentRepository;
	}

	public io.reactivex.Flowable<DonateOptInState> observeState(String modelType) {
		// Re-evaluated on each payment-selection emission; an empty selection counts as not cash.
		Observable<Boolean> isCashPayment = paymentRepository.getSelectedPayment()
				.map(DonateOptInStream::isCashPayment);

		return Observable
				.combineLatest(
						contentRepository.fetchDonateContent(modelType)
								.toObservable()
								.onErrorReturnItem(DonateContentType.EMPTY),
						cartRepository.observeCart()
								.filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSICartDataModel>>) polanski.option.Option::isSome)
								.map(polanski.option.OptionUnsafe::getUnsafe),
						isCashPayment,
						(DonateContentType contentType, GHSICartDataModel cart, Boolean isCash) -> {
							// The round-up is non-zero only when no donation exists yet. So a
							// non-zero round-up implies the opted-in amount is 0, and once
							// eligible exactly one of the three show states below holds.
							int roundUpAmountCents = getRoundUpAmountCents(cart);
							int optedInAmountCents = cart.getDonationTotal();

							boolean modelTypeIsEmpty = DonateContentType.EMPTY.equals(contentType);
							boolean eligible = !modelTypeIsEmpty && donateFeatureToggle.isNotEat24Order();

							// Cash overrides every other state once eligible, and it reports the
							// amount already opted in.
							boolean disabled = eligible && isCash;

							// Example: 1012 cents due and no donation gives a round-up of 88, so
							// the option is shown unchecked with 88 cents.
							boolean shouldShowNotCheckedState = eligible
									&& roundUpAmountCents != 0
									&& optedInAmountCents == 0;

							// An existing donation makes the round-up 0, so the option shows as
							// checked with that donation amount.
							boolean shouldShowCheckedState = eligible
									&& roundUpAmountCents == 0
									&& optedInAmountCents != 0;

							// A whole-dollar total with no donation, such as 1000 cents, leaves
							// nothing to round up.
							boolean shouldShowNoChangeState = eligible
									&& roundUpAmountCents == 0
									&& optedInAmountCents == 0;

							if (disabled) {
								return DonateOptInState.builder()
										.setCart(cart)
										.setDisplayMode(DonateOptInState.DisplayMode.SHOW_DISABLED_PAYMENT_TYPE)
										.setAmountCents(optedInAmountCents)
										.setMessage(null)
										.build();
							}
							if (shouldShowNotCheckedState) {
								return DonateOptInState.builder()
										.setCart(cart)
										.setDisplayMode(DonateOptInState.DisplayMode.SHOW_NOT_CHECKED)
										.setAmountCents(roundUpAmountCents)
										.setMessage(contentType.checkoutModuleOptInBodyCopy())
										.build();
							}
							if (shouldShowCheckedState) {
								return DonateOptInState.builder()
										.setCart(cart)
										.setDisplayMode(DonateOptInState.DisplayMode.SHOW_CHECKED)
										.setAmountCents(optedInAmountCents)
										.setMessage(contentType.checkoutModuleOptOutBodyCopy())
										.build();
							}
							if (shouldShowNoChangeState) {
								return DonateOptInState.builder()
										.setCart(cart)
										.setDisplayMode(DonateOptInState.DisplayMode.SHOW_DISABLED_NO_CHANGE)
										.setAmountCents(0)
										.setMessage(null)
										.build();
							}
							// Reached only when the content is EMPTY or `isNotEat24Order` is
							// false.
							return DonateOptInState.builder()
									.setCart(cart)
									.setDisplayMode(DonateOptInState.DisplayMode.HIDE)
									.setAmountCents(0)
									.setMessage(null)
									.build();
						})
				.toFlowable(io.reactivex.BackpressureStrategy.DROP)
				.distinctUntilChanged();
	}

	/**
	 * Returns false when no payment is selected. Otherwise it checks whether the payment type
	 * equals CASH.
	 */
	private static Boolean isCashPayment(polanski.option.Option payment) throws Exception {
		if (payment.isSome()) {
			GHSSelectedPaymentModel selectedPayment = (GHSSelectedPaymentModel) polanski.option.OptionUnsafe.getUnsafe(payment);
			return GHSICartPaymentDataModel.PaymentTypes.CASH == selectedPayment.getSelectedPaymentType();
		}
		return false;
	}

	/**
	 * This method gets the number of cents to be donated where the total order amount is rounded up to a whole dollar
	 * eg. $10.12 -> $0.88
	 */
	private int getRoundUpAmountCents(GHSICartDataModel cart) {
		// Example: 1000 cents due gives 0, which returns 0. Any existing donation also gives 0
		// without reading the amount due.
		int donateAmountCents = 0;
		int donationTotal = cart.getDonationTotal();
		if (donationTotal == 0) {
			donateAmountCents = cart.getAmountDueCents() % 100;
		}

		return donateAmountCents != 0 ? 100 - donateAmountCents : 0;
	}

	/**
	 * Immutable state for the donation option, built through the `DonateChangeResultValue.Builder`
	 * implementation. `toBuilder` allows copy-and-modify.
	 */
	public static abstract class DonateOptInState {

		static Builder builder() {
			return new DonateChangeResultValue.Builder();
		}

		public abstract GHSICartDataModel getCart();

		public abstract DisplayMode getDisplayMode();

		public abstract int getAmountCents();

		public abstract String getMessage();

		public enum DisplayMode {
			SHOW_DISABLED_PAYMENT_TYPE,
			SHOW_DISABLED_NO_CHANGE,
			SHOW_NOT_CHECKED,
			SHOW_CHECKED,
			HIDE
		}

		public abstract Builder toBuilder();

		public static abstract class Builder {

			public abstract DonateOptInState.Builder setDisplayMode(DisplayMode displayMode);

			public abstract Builder setCart(GHSICartDataModel cart);

			public abstract Builder setAmountCents(int amountCents);

			public abstract Builder setMessage(String message);

			public abstract DonateOptInState build();

		}
	}
}
