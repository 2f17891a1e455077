/*
 * Derives payment figures from an order: its fulfillment type, the amount the diner still owes
 * after credits, and a comma-joined list of line-item labels. getAmountDue takes the diner grand
 * total in cents, sums charge items by type, and subtracts the gift card, promo code and corporate
 * credit sums. It floors the result at zero and converts it with CurrencyUtils.centsToDollars.
 * Missing totals or charges count as zero or as empty, and the instance keeps no state.
 */
package com.garvotia.dinerapp.android.utils.order;

import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.json.adapters.ChargeBreakdown;
import com.garvotia.json.adapters.ChargeItem;
import com.garvotia.json.adapters.LineItem;
import com.garvotia.json.adapters.Order;
import com.garvotia.json.adapters.OrderPricing;
import com.garvotia.checkout.model.CheckoutStep;
import com.garvotia.enums.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.payment.PaymentType;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentCalculator {
    PaymentCalculator() {}

    public FulfillmentType getFulfillmentType(FulfillmentInfo fulfillmentInfo) {
        if (fulfillmentInfo != null) {
            CheckoutStep type = fulfillmentInfo.getType();
            // Only the delivery and incomplete-delivery steps map to DELIVERY; a null info or any
            // other step yields PICKUP.
            if (type == CheckoutStep.DELIVERY || type == CheckoutStep.INCOMPLETE_DELIVERY) {
                return FulfillmentType.DELIVERY;
            }
        }

        return FulfillmentType.PICKUP;
    }

    public float getAmountDue(Order order) {
        float amountDue = CurrencyUtils.centsToDollars(computeNetTotal(order));
        return amountDue;
    }

    private int computeNetTotal(Order order) {
        OrderPricing totals = order.totals();
        // Missing totals, or a null grand total, start the computation from 0.
        int total = totals != null ?
                ObjectUtils.firstNonNull(totals.getDinerGrandTotal(), 0) :
                0;

        // Subtract gift card, promo code and corporate credit amounts
        ChargeBreakdown charges = order.charges();
        List<ChargeItem> items = charges == null ? Collections.<ChargeItem> emptyList() : charges.items();
        Map<String, Integer> paymentsMap = sumDiscountsByType(items);

        // Worked example: a grand total of 2500, GIFT_CARD items of 1000 and 600, and PROMO_CODE
        // 500 give 2500 - (1600 + 500) = 400. Other charge types are not subtracted.
        total -= getDiscountOr(paymentsMap, "GIFT_CARD", 0)
                + getDiscountOr(paymentsMap, "PROMO_CODE", 0)
                + getDiscountOr(paymentsMap, "CORPORATE_LINE_OF_CREDIT", 0);

        // Credits can exceed the total, e.g. 2000 - 3000, so the result is floored at 0 and the
        // amount due never goes negative.
        return (total < 0) ? 0 : total;
    }

    /**
     * Sums each item's quantity value under the string of its price(). Items with a quantity of
     * zero or less, or with a null or blank type, are skipped.
     */
    private Map<String, Integer> sumDiscountsByType(List<ChargeItem> items) {
        Map<String, Integer> payments = new HashMap<>();
        for (ChargeItem item : items) {
            int quantity = ObjectUtils.firstNonNull(item.quantity(), 0);
            PaymentType paymentType = item.price();
            String type = paymentType == null ? "" : paymentType.toString();
            if (quantity > 0 && !StringUtils.isBlank(type)) {
                // Repeated types accumulate, so two GIFT_CARD items of 1000 and 600 store 1600.
                if (payments.containsKey(type)) {
                    int total = payments.get(type);
                    payments.put(type, total + quantity);
                } else {
                    payments.put(type, quantity);
                }
            }
        }

        return payments;
    }

    private int getDiscountOr(Map<String, Integer> paymentsMap, String key, int alt) {
        // Returns alt for absent types; callers pass 0, so a missing credit subtracts nothing.
        return paymentsMap.containsKey(key) ? paymentsMap.get(key) : alt;
    }

    public String getPromoLabels(Order orderResponse) {
        OrderPricing totals = orderResponse.totals();
        // Missing totals or a missing order give an empty item list instead of failing.
        List<LineItem> items = totals != null && totals.getOrder() != null ?
                totals.getOrder().lineItems() : Collections.<LineItem> emptyList();

        // Runs synchronously on the calling thread. It takes each line item's size, drops blanks,
        // collects the rest into one list and joins it, so sizes "Large", "" and "Small" give
        // "Large, Small".
        return Observable.fromIterable(items)
                .map(LineItem::size)
                .filter((Predicate<String>) StringUtils::isNotBlank)
                .toList()
                .map(PaymentCalculator::joinNames)
                .blockingGet();
    }

    private static String joinNames(List names) throws Exception {
        return StringUtils.join(", ", names);
    }
}
