/*
 * Turns a cart plus a payment method, an order number and a donation choice into a Transaction for
 * analytics. Money fields go through CurrencyUtils, a null order type or tax becomes an empty
 * string, and each order item becomes a product map via ProductMapper.
 */
package com.garvotia.dinerapp.android.utils.analytics.model.mapping;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.analytics.model.Transaction;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class TransactionMapper {

    TransactionMapper() {

    }

    public Transaction toTransaction(
            GHSICartDataModel ghCart,
            String paymentMethod,
            String orderNumber,
            boolean makeDonation) {
        // Required params.
        String id = ghCart.getCartId();
        // The grand total is held in cents, so centsToDollars converts it before formatting, as
        // for the donation total below.
        String total = CurrencyUtils.format(CurrencyUtils.centsToDollars(ghCart.getGrandTotalCents()));
        // The donation flag is sent as the word enabled or disabled rather than as a boolean.
        String donationStatus = makeDonation ? "enabled" : "disabled";
        String donationAmount = CurrencyUtils.format(CurrencyUtils.centsToDollars(ghCart.getDonationTotal()));

        String affiliation = formatOrderType(ghCart.getOrderType());
        String tax = formatTax(ghCart.getTax());
        // The delivery fee is formatted as returned, with no cents conversion, and the currency is
        // fixed to USD.
        String shipping = CurrencyUtils.format(ghCart.getDeliveryFee());
        String currency = "USD";
        String orderTimeType = formatAsap(ghCart.isAsapOrder());

        return
                Transaction.builder(id, total, donationStatus, donationAmount)
                        .setAffiliation(affiliation)
                        .setTax(tax)
                        .setShipping(shipping)
                        .setCurrency(currency)
                        .setPaymentMethod(paymentMethod)
                        .setOrderTimeType(orderTimeType)
                        .setOrderNumber(orderNumber)
                        .setProducts(toProducts(ghCart))
                        .build();
    }

    List<Map<String, String>> toProducts(GHSICartDataModel ghCart) {
        // fromIterable emits synchronously, so blockingGet returns on the calling thread with the
        // mapped items in cart order. An empty cart gives an empty list.
        return Observable.fromIterable(ghCart.getOrderItems()).map(ProductMapper::toProduct).map(ProductMapper::toMap).toList().blockingGet();
    }

    String formatOrderType(FulfillmentType orderType) {
        return orderType == null ? "" : orderType.toString();
    }

    String formatTax(Float orderTax) {
        return orderTax == null ? "" : CurrencyUtils.format(orderTax);
    }

    String formatAsap(boolean isAsap) {
        return isAsap ? "asap" : "later";
    }

}
