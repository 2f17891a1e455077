/*
 * Final AbstractReceipt subclass that forwards all nine cart-total values; AbstractReceipt's
 * nested adapter is the one that CartTotals hands to Gson.
 */
package com.garvotia.order.model;

import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.ItemCount;

import java.util.List;

final class CartImpl extends AbstractReceipt {

    CartImpl(CartSummary cartRestaurant,
             List<Coupon> itemsList,
             Integer dinerSubtotal,
             FeeBreakdown fees,
             FeesAndTaxes orderingInfo,
             CouponSummary tip,
             Integer dinerGrandTotal,
             List<AddOn> addOns,
             ItemCount taxes) {

        // Argument order follows CartTotals' getters, and dinerSubtotal and dinerGrandTotal are
        // both Integer, so swapping them would still compile.
        super(cartRestaurant, itemsList, dinerSubtotal, fees, orderingInfo, tip, dinerGrandTotal,
                addOns, taxes);
    }

}
