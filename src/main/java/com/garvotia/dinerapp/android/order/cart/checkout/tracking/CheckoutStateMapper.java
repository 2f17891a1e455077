/*
 * Builds the CheckoutBillData that the checkout trackers read, merging caller-supplied flags and
 * strings with values derived from the cart, the restaurant and the session. map is the only
 * public method; the private helpers derive delivery status, order type name, delivery zip, item
 * count, the payment logging string and line-of-credit use. Several helpers run RxJava pipelines
 * over cart lists and block on the calling thread for the result.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;

import java.util.List;

public class CheckoutStateMapper {

    /**
     * Read only in getPaymentsForLogging, where isProfileComplete decides whether credit card
     * payments are relabelled.
     */
    private final UserModelPreferences session;

    CheckoutStateMapper(UserModelPreferences session) {
        this.session = session;
    }

    public CheckoutBillData map(final boolean isFirstTimeOrder,
                                final boolean corporatePayment,
                                final boolean orderSuccessful,
                                final boolean futureOrder,
                                final String tipOption,
                                final String corpOrder,
                                final GHSIRestaurantDataModel restaurant,
                                final GHSICartDataModel cart) {
        // Arguments are positional and must match the CheckoutBillData constructor; adjacent
        // booleans and strings share types, so a swap compiles silently. The cart is dereferenced
        // here and must not be null. The promo and coupon flags are true exactly when the cart's
        // discount or coupon object is non-null.
        return new CheckoutBillData(
                isDeliveryOrder(cart),
                isFirstTimeOrder,
                cart.isAsapOrder(),
                corporatePayment,
                orderSuccessful,
                futureOrder,
                cart.getPromoCodeDiscount() != null,
                cart.getCoupon() != null,
                cart.isCatering(),
                hasCorporateLineOfCredit(cart),
                cart.getGrandTotalCents(),
                getItemCount(cart),
                cart.getCartId(),
                StringUtils.nullToEmpty(cart.getOrderNumber()),
                tipOption,
                corpOrder,
                getOrderTypeName(cart),
                getDeliveryZip(cart, restaurant),
                cart.getDinerId(),
                cart.getRestaurantId(),
                cart.getRestaurantName(),
                cart,
                restaurant,
                getPaymentsForLogging(cart)
        );
    }

    private boolean isDeliveryOrder(GHSICartDataModel cart) {
        return cart.getOrderType() == FulfillmentType.DELIVERY;
    }

    private List<GHSICartPaymentDataModel> getAppliedPayments(GHSICartDataModel cart) {
        return cart.getAppliedPayments(true);
    }

    /**
     * A null order type becomes an empty string; OrderEventTracker upper-cases this value, so it
     * must not be null.
     */
    private String getOrderTypeName(GHSICartDataModel cart) {
        FulfillmentType orderType = cart.getOrderType();
        return orderType != null ? orderType.toString() : "";
    }

    /**
     * Delivery orders take the zip of the cart's delivery address, and every other order type,
     * including a null one, uses the restaurant's address, so restaurant must then be non-null. A
     * missing address leaves zip null before it reaches StringUtils.nullToEmpty.
     */
    private String getDeliveryZip(GHSICartDataModel cart, GHSIRestaurantDataModel restaurant) {
        final GHSIAddressDataModel address;
        if (isDeliveryOrder(cart)) {
            address = cart.getDeliveryAddress();
        } else {
            address = restaurant.getRestaurantAddress();
        }

        String zip = null;
        boolean hasAddress = address != null;
        if (hasAddress) {
            zip = address.getZip();
        }
        return StringUtils.nullToEmpty(zip);
    }

    /**
     * Sums the item quantities and blocks until the stream completes; for example, quantities 2
     * and 3 give 5, and an empty cart gives 0 through first(0).
     */
    private int getItemCount(GHSICartDataModel cart) {
        return hu.akarnokd.rxjava2.math.MathObservable.sumInt(Observable.fromIterable(cart.getOrderItems())
                        .map(GHSICartDataModel.GHSIOrderItem::getItemQuantity))
                .first(0)
                .blockingGet();
    }

    /**
     * Maps each applied payment to its effective type, converts that type to a logging string,
     * sorts the strings ascending and joins them with AND. For example, strings B and A yield A
     * AND B, so the result does not depend on the order of the payments.
     */
    private String getPaymentsForLogging(GHSICartDataModel cart) {
        boolean isVenmoOnly = session.isProfileComplete();
        return StringUtils.join(" AND ",
                Observable.fromIterable(getAppliedPayments(cart))
                        .map(appliedPayment -> resolveEffectivePaymentType(appliedPayment, isVenmoOnly))
                        .map(GHSICartPaymentDataModel.PaymentTypes::toLoggingString)
                        .sorted(String::compareTo)
                        .toList().blockingGet()
        );
    }

    /**
     * True when at least one applied payment has type CORPORATE_LINE_OF_CREDIT; the filtered list
     * is built only to test whether it is empty.
     */
    private boolean hasCorporateLineOfCredit(GHSICartDataModel cart) {
        return !Observable.fromIterable(getAppliedPayments(cart))
                .map(GHSICartPaymentDataModel::getType)
                .filter(CheckoutStateMapper::isCorporateLineOfCredit)
                .toList().blockingGet().isEmpty();
    }

    private static boolean isCorporateLineOfCredit(GHSICartPaymentDataModel.PaymentTypes type) throws Exception {
        return type == GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT;
    }

    /**
     * When the session reports a complete profile, CREDIT_CARD is logged as AMEX_PAY_WITH_POINTS;
     * every other type, and every type when the profile is incomplete, passes through unchanged.
     */
    private GHSICartPaymentDataModel.PaymentTypes resolveEffectivePaymentType(GHSICartPaymentDataModel appliedPayment, boolean isVenmoOnly) {
        GHSICartPaymentDataModel.PaymentTypes type = appliedPayment.getType();
        return isVenmoOnly && type == GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD
                ? GHSICartPaymentDataModel.PaymentTypes.AMEX_PAY_WITH_POINTS : type;
    }

}
