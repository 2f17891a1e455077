/*
 * Builds the order summary shown at checkout from the current cart, its restaurant and loyalty
 * details. `stream` merges the cart, the restaurant and a one-time loyalty lookup, then maps each
 * combination through `buildSummary`. That method formats the delivery time, derives the tip, fee
 * note and discount, and copies the rest straight from the cart. Summaries equal to the previous
 * one are suppressed before they reach subscribers.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.CartFeeCalculator;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.cart.data.CartData;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;

import io.reactivex.Observable;

import java.util.List;

public class CheckoutSummaryStream {

	private final CartDataStore cartRepository;
	private final DateParser restaurantSource;
	private final EstimatedTimeFormatter asapLabelFormatter;
	private final CartFeeCalculator cartCalculator;
	private final DateHelper dateFormatter;
	private final LoyaltyService loyaltyRepository;

	CheckoutSummaryStream(
			CartDataStore cartRepository,
			DateParser restaurantSource,
			EstimatedTimeFormatter asapLabelFormatter,
			CartFeeCalculator cartCalculator,
			DateHelper dateFormatter,
			LoyaltyService loyaltyRepository
	) {
		this.cartRepository = cartRepository;
		this.restaurantSource = restaurantSource;
		this.asapLabelFormatter = asapLabelFormatter;
		this.cartCalculator = cartCalculator;
		this.dateFormatter = dateFormatter;
		this.loyaltyRepository = loyaltyRepository;
	}

	public io.reactivex.Flowable<CheckoutSummary> stream() {
		// Empty Option emissions are dropped, so no summary is produced while there is no cart.
		Observable<GHSICartDataModel> cartStream = cartRepository.observeCart()
				.filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSICartDataModel>>) polanski.option.Option::isSome)
				.map(polanski.option.OptionUnsafe::getUnsafe);

		Observable<GHSIRestaurantDataModel> restaurantStream = cartRepository.observeRestaurant()
				.filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSIRestaurantDataModel>>) polanski.option.Option::isSome)
				.map(polanski.option.OptionUnsafe::getUnsafe);

		// `combineLatest` waits until the cart, the restaurant and the loyalty result have each
		// emitted once.
		return Observable.combineLatest(
				cartStream,
				restaurantStream,
				cartStream
						.firstOrError()
						.flatMap(loyaltyRepository::getCheckoutDetails)
						.toObservable(),
				this::buildSummary)
				.toFlowable(io.reactivex.BackpressureStrategy.DROP)
				.distinctUntilChanged();
	}

	private CheckoutSummary buildSummary(GHSICartDataModel cart, GHSIRestaurantDataModel restaurant, CartData cartData) throws Exception {
		// Late whenever `compareWithNow` returns a positive value for the expected time.
		boolean isLate = restaurantSource.compareWithNow(cart.getExpectedTimeInMillis()) > 0;
		boolean isAsapOrder = cart.isAsapOrder();
		long expectedTime = cart.getExpectedTimeInMillis();
		// ASAP orders show the formatter's range. Scheduled orders join the "EEE, MMM d" date and
		// the formatted time with ", ".
		String estimatedTime = isAsapOrder ? asapLabelFormatter.formatRange(cart, restaurant)
				: String.format("%s, %s", dateFormatter.format(expectedTime, "EEE, MMM d"), dateFormatter.formatTimeMillis(expectedTime));

		// A null tip becomes 0. Otherwise the Number is narrowed to float.
		float tipAmount = cart.getTip() == null ? 0 : cart.getTip().floatValue();
		boolean hasNote = cartCalculator.shouldCombineTaxAndFees(cart);
		// The note is an empty string, not null, when taxes and fees are not combined.
		String note = hasNote ? cartCalculator.buildFeeBreakdown(cart) : "";
		// The discount field is filled from the calculator's total delivery fee for the cart.
		float discountAmount = cartCalculator.getTotalDeliveryFee(cart);

		return CheckoutSummary.builder()
				.setAsap(isAsapOrder)
				.setOrderType(cart.getOrderType())
				.setLate(isLate)
				.setEstimatedTime(estimatedTime)
				.setRestaurantName(restaurant.getRestaurantName())
				.setOrderItems(cart.getOrderItems())
				.setCoupon(cart.getCoupon())
				.setSubtotal(cart.getSubtotal())
				.setHasNote(hasNote)
				.setNote(note)
				.setTax(cart.getTax())
				.setFees(cart.getFees())
				.setDiscount(discountAmount)
				.setFeeItems(cart.getFeeItems())
				.setTip(tipAmount)
				.setTipType(cart.getTipType())
				.setLoyalty(cartData)
				.setSelectedPosition(0)
				.setPromoCodeTotal(cart.getPromoCodeTotal())
				.setGiftCardTotal(cart.getGiftCardTotal())
				.build();
	}

	/**
	 * Immutable value for the checkout summary. `builder()` returns the `OrderSummary.Builder`
	 * implementation, and `toBuilder` allows copy-and-modify.
	 */
	public static abstract class CheckoutSummary {

		public static Builder builder() {
			return new OrderSummary.Builder();
		}

		public abstract boolean isAsap();

		public abstract FulfillmentType getOrderType();

		public abstract boolean isLate();

		public abstract String getEstimatedTime();

		public abstract String getRestaurantName();

		public abstract List<GHSICartDataModel.GHSIOrderItem> getOrderItems();

		public abstract GHSICouponDataModel getCoupon();

		public abstract float getSubtotal();

		public abstract boolean hasNote();

		public abstract String getNote();

		public abstract float getTax();

		public abstract float getFees();

		public abstract float getDiscount();

		public abstract List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> getFeeItems();

		public abstract float getTip();

		public abstract GHSICartDataModel.TipTypes getTipType();

		public abstract CartData getLoyalty();

		public abstract int getSelectedPosition();

		public abstract int getPromoCodeTotal();

		public abstract int getGiftCardTotal();

		public abstract Builder toBuilder();

		public static abstract class Builder {

			public abstract Builder setAsap(boolean isAsap);

			public abstract Builder setOrderType(FulfillmentType orderType);

			public abstract Builder setLate(boolean isLate);

			public abstract Builder setEstimatedTime(String estimatedTime);

			public abstract Builder setRestaurantName(String restaurantName);

			public abstract Builder setOrderItems(List<GHSICartDataModel.GHSIOrderItem> orderItems);

			public abstract Builder setCoupon(GHSICouponDataModel coupon);

			public abstract Builder setSubtotal(float subtotal);

			public abstract Builder setHasNote(boolean hasNote);

			public abstract Builder setNote(String note);

			public abstract Builder setTax(float tax);

			public abstract Builder setFees(float fees);

			public abstract Builder setDiscount(float discount);

			public abstract Builder setFeeItems(List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> fees);

			public abstract Builder setTip(float tip);

			public abstract Builder setSelectedPosition(int position);

			public abstract Builder setPromoCodeTotal(int promoCodeTotal);

			public abstract Builder setGiftCardTotal(int giftCardTotal);

			public abstract Builder setTipType(GHSICartDataModel.TipTypes tipType);

			public abstract Builder setLoyalty(CartData loyalty);

			public abstract CheckoutSummary build();
		}
	}
}
