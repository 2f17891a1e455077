/*
 * Constructor takes 24 parameters: the 19 Checkout values in getter order, followed by the five
 * CheckoutDetails values.
 */
package com.garvotia.order.model;

import com.garvotia.checkout.model2.Affiliate;
import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.cart.CheckoutStatus;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Final concrete checkout details; every argument passes straight to Order.
 */
final class CheckoutImpl extends Order {

    /**
     * Same-typed neighbours make the order fragile: the three DateTime values (whenFor,
     * timePlaced, editWindowClose), the two CheckoutStatus values (cartState, cartStatus) and the
     * many Strings would all still compile if swapped, silently mixing up fields.
     */
    CheckoutImpl(String cartId,
                 String dinerId,
                 String groupId,
                 DateTime whenFor,
                 Boolean asap,
                 String orderType,
                 FulfillmentInfo fulfillmentInfo,
                 CartTotals cartTotals,
                 Map<String, List<PaymentRecord>> paymentsByType,
                 DiscountTotals additionalPaymentInformation,
                 List<String> restaurantIds,
                 List<MediaItem2> items,
                 Affiliate checkoutInfo,
                 DateTime timePlaced,
                 CheckoutStatus cartState,
                 CateringInfo cateringInfo,
                 DateTime editWindowClose,
                 OrderingInfo orderingInfo,
                 FreeMenu actionMessagesMetaData,
                 List<String> availablePaymentTypes,
                 List<AllowedPayment> allowedPaymentTypes,
                 Integer checkoutVersion,
                 CheckoutStatus cartStatus,
                 String checkoutToken) {

        // The first 19 arguments go in the same order as CheckoutValue's call to OrderBase; the
        // trailing five carry the values that only CheckoutDetails has.
        super(cartId, dinerId, groupId, whenFor, asap, orderType, fulfillmentInfo, cartTotals,
                paymentsByType, additionalPaymentInformation, restaurantIds, items, checkoutInfo, timePlaced,
                cartState, cateringInfo, editWindowClose, orderingInfo, actionMessagesMetaData,
                availablePaymentTypes, allowedPaymentTypes, checkoutVersion, cartStatus, checkoutToken);
    }
}
