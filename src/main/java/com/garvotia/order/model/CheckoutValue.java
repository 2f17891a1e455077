/*
 * Final OrderBase subclass that forwards the 19 shared Checkout values; OrderBase's adapter is the
 * one that CheckoutSummary hands to Gson.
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

final class CheckoutValue extends OrderBase {

    /**
     * Parameters follow Checkout's getter order exactly, with the three DateTime values and
     * cartState at fixed positions; swapping any same-typed pair would still compile but would
     * misplace values.
     */
    CheckoutValue(String cartId,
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
                  FreeMenu actionMessagesMetaData) {

        // This argument list matches the first 19 arguments of CheckoutImpl's call to Order.
        super(cartId, dinerId, groupId, whenFor, asap, orderType, fulfillmentInfo, cartTotals,
                paymentsByType, additionalPaymentInformation, restaurantIds, items, checkoutInfo, timePlaced,
                cartState, cateringInfo, editWindowClose, orderingInfo, actionMessagesMetaData);
    }
}
