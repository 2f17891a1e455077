/*
 * Assembles the CreditSplitSetupParams used to determine co-occurring event instance ids for a
 * credit split. It combines line-of-credit parameters taken from the selected event instance with
 * cart details from the checkout summary and the restaurant. create validates the event's owner
 * and time zone first, then derives two cent amounts from the summary through the private helpers,
 * and then rejects the summary if any required cart field is missing. Missing data surfaces as
 * IllegalStateException instead of partially filled params.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.order.model.CartTotals;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.order.model.PaymentRecord;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CartInfo;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitLineOfCreditParams;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitSetupParams;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class CoOccurringEventFactory {

    CoOccurringEventFactory() {
    }

    public CreditSplitSetupParams create(String coworkerId, IEventInstance selectedEventInstance,
                                         CheckoutSummary summary, GHSIRestaurantDataModel restaurantDataModel) {
        String mainEventInstanceId = selectedEventInstance.getId();

        String ownerId = selectedEventInstance.getOwnerId();
        String timeZone = selectedEventInstance.getTimeZone();

        // The event instance id itself is not checked here; only the owner id and time zone must
        // be present before the line-of-credit params are built.
        if (ownerId == null || timeZone == null) {
            throw new IllegalStateException("Event Instance's owner ID or time zone was null. " +
                                                    "Cannot determine co-occurring event instance ids.");
        }

        CreditSplitLineOfCreditParams params = CreditSplitLineOfCreditParams.create(mainEventInstanceId, ownerId,
                                                                                    timeZone,
                                                                                    selectedEventInstance.getOrderLocationTimezoneOffset());

        FulfillmentInfo eventInstanceFulfillment = summary.getFulfillmentInfo();

        DateTime orderTime = summary.getWhenFor();

        String cartGroupId = summary.getGroupId();

        String orderId = summary.getCartId();

        // Both amounts are computed before the cart-field null check below, so getCreditTotal
        // runs, and needs a non-null payments map, even for a summary that is then rejected.
        int subTotalInCents = getDiscountTotal(summary);

        int creditAmount = getCreditTotal(summary);

        if (eventInstanceFulfillment == null || orderTime == null || cartGroupId == null || orderId == null) {
            throw new IllegalStateException("Cart info could not be created. " +
                                                    "Cannot determine co-occurring event instance ids.");
        }

        CartInfo cartInfo = CartInfo.create(eventInstanceFulfillment, restaurantDataModel.getRestaurantId(),
                                            restaurantDataModel.getLatitude(),
                                            restaurantDataModel.getLongitude(),
                                            restaurantDataModel.getTimeZone(),
                                            orderTime, cartGroupId, coworkerId, orderId, subTotalInCents,
                                            creditAmount);
        return CreditSplitSetupParams.create(params, cartInfo);
    }

    /**
     * Starts at 0, takes the diner grand total when cart totals carry one, then lets a non-null
     * balanceAfterDeductions from the additional payment information override it. For example, a
     * grand total of 2500 and a balance of 1800 give 1800; a grand total of 2500 with no discount
     * info gives 2500; neither gives 0.
     */
    private int getDiscountTotal(CheckoutSummary checkoutSummary) {
        CartTotals cartTotals = checkoutSummary.getCartTotals();

        int balanceAfterDeductions = 0;
        Integer dinerGrandTotal;
        if (cartTotals != null && (dinerGrandTotal = cartTotals.getDinerGrandTotal()) != null) {
            balanceAfterDeductions = dinerGrandTotal;
        }

        // A monetary discount total, when present, replaces the grand total
        DiscountTotals discountTotals = checkoutSummary.getAdditionalPaymentInformation();
        if (discountTotals != null) {
            Integer monetaryDiscountTotal = discountTotals.balanceAfterDeductions();
            if (monetaryDiscountTotal != null) {
                balanceAfterDeductions = monetaryDiscountTotal;
            }
        }
        return balanceAfterDeductions;
    }

    /**
     * Sums the amounts of the payments listed under the CORPORATE_LINE_OF_CREDIT key, so records
     * of 1000, null and 500 give 1500. A missing list gives 0, but the payments map itself must
     * not be null.
     */
    private int getCreditTotal(CheckoutSummary checkoutSummary) {
        Map<String, List<PaymentRecord>> paymentRecords = checkoutSummary.getPaymentsByType();

        int creditTotal = 0;

        List<PaymentRecord> creditPayments = paymentRecords.get("CORPORATE_LINE_OF_CREDIT");
        if (creditPayments != null) {
            for (PaymentRecord paymentRecord : creditPayments) {
                Integer paymentAmount = paymentRecord.getAmount();
                if (paymentAmount != null) {
                    creditTotal += paymentAmount;
                }
            }
        }
        return creditTotal;
    }
}
