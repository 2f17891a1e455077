/*
 * Compares the cart stored in CheckoutCache with its bill and answers payment questions from the
 * same stores, which are read again on every call. matches needs both objects, then checks
 * subtotal, tip, promo discount, order items and coupon in turn, and stops at the first mismatch.
 * resolvePaymentTypes merges the stored or bill payment types with the cart's applied types when
 * the ScheduledOrdersPrefs flag is set. canPayWithEvent weighs the single stored event against the
 * bill's amount due.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CartBillComparator {

    private final CheckoutCache cartStore;
    private final PaymentPrefs paymentStore;
    private final ScheduledOrdersPrefs featureFlags;
    private final EventsStore eventStore;

    CartBillComparator(CheckoutCache cartStore, PaymentPrefs paymentStore, ScheduledOrdersPrefs featureFlags, EventsStore eventStore) {
        this.cartStore = cartStore;
        this.paymentStore = paymentStore;
        this.featureFlags = featureFlags;
        this.eventStore = eventStore;
    }

    /**
     * Returns all related payment types
     *
     * @param storeFirst if true, the stored payment types are used;
     *                   otherwise the bill's available payment types are used
     * @return all related payment types
     */
    public Set<GHSICartPaymentDataModel.PaymentTypes> resolvePaymentTypes(boolean storeFirst) {
        // Collected in a list so both sources can be appended; duplicates are dropped only when
        // the HashSet is built.
        final List<GHSICartPaymentDataModel.PaymentTypes> types = new ArrayList<>();
        if (storeFirst) {
            types.addAll(paymentStore.getPaymentTypes());
        } else {
            types.addAll(getBillPaymentTypes());
        }

        if (featureFlags.isFlagSet()) {
            final GHSICartDataModel cart = cartStore.getCart();
            if (cart != null) {
                types.addAll(cart.getAppliedPaymentTypes());
            }
        }
        // The set has no defined order, and a type found in both the chosen source and the applied
        // types appears once.
        return new HashSet<>(types);
    }

    /**
     * Never returns null: a missing bill or a null list both give an empty list; otherwise the
     * bill's own list is returned for the caller to copy from.
     */
    private List<GHSICartPaymentDataModel.PaymentTypes> getBillPaymentTypes() {
        GHSIBillModel bill = cartStore.getBill();
        if (bill == null) {
            return new ArrayList<>();
        }

        List<GHSICartPaymentDataModel.PaymentTypes> billPaymentTypes = bill.getAvailablePaymentTypes();
        return billPaymentTypes == null ? new ArrayList<>() : billPaymentTypes;
    }

    boolean canPayWithEvent(boolean checkAlcoholCap) {
        GHSIBillModel bill = cartStore.getBill();
        if (bill == null) {
            return false;
        }

        List<IEventInstance> events = eventStore.getEvents();
        // Exactly one stored event is required; zero or several return false.
        if (events.size() != 1) {
            return false;
        }

        IEventInstance event = events.get(0);
        boolean sufficientAmountAvailable = event.getAmountAvailableCents() >= bill.getAmountDueCents();
        boolean validAmountAvailable = event.getAmountAvailableCents() > 0;
        // With checkAlcoholCap the event must cover the whole amount due; without it any positive
        // balance is enough, e.g. 1500 cents available against 2000 due gives false when checking
        // and true when not.
        return (checkAlcoholCap && sufficientAmountAvailable) || (!checkAlcoholCap && validAmountAvailable);
    }

    public boolean matches(GHSICartDataModel cart, GHSIBillModel bill) {
        // Null checks come first so the helpers can dereference both objects.
        return cart != null && bill != null &&
                hasSameSubtotal(cart, bill) &&
                hasSameTip(cart, bill) &&
                hasSamePromoDiscount(cart, bill) &&
                hasSameOrderItems(cart, bill) &&
                hasSameCoupon(cart, bill);

    }

    boolean hasSameSubtotal(GHSICartDataModel cart, GHSIBillModel bill) {
        return cart.getSubtotal() == bill.getSubtotal();
    }

    /**
     * Tips match when both are null, when both types are CASH whatever the amounts, or when the
     * types are equal and both tips are non-null and equal; one null tip against a set one with
     * non-cash types fails.
     */
    boolean hasSameTip(GHSICartDataModel cart, GHSIBillModel bill) {
        boolean bothTipsNull = cart.getTip() == null && bill.getTip() == null;
        boolean sameTipType = cart.getTipType() == bill.getTipType();
        boolean bothCashTips = cart.getTipType() == GHSICartDataModel.TipTypes.CASH && bill.getTipType() == GHSICartDataModel.TipTypes.CASH;
        boolean sameTipPct = cart.getTip() != null && bill.getTip() != null && cart.getTip().equals(bill.getTip());

        return (bothTipsNull || bothCashTips || (sameTipType && sameTipPct));
    }

    /**
     * Promos match when both are absent, or both carry equal non-null discount values; two promos
     * whose values are both null do not match.
     */
    boolean hasSamePromoDiscount(GHSICartDataModel cart, GHSIBillModel bill) {
        boolean bothPromosNull = cart.getPromoCodeDiscount() == null && bill.getPromoCodeDiscount() == null;

        boolean cartPromoExists = cart.getPromoCodeDiscount() != null && cart.getPromoCodeDiscount().getDiscountValueCents() != null;
        boolean billPromoExists = bill.getPromoCodeDiscount() != null && bill.getPromoCodeDiscount().getDiscountValueCents() != null;
        boolean samePromoDiscounts = cartPromoExists && billPromoExists && cart.getPromoCodeDiscount().getDiscountValueCents()
                .equals(bill.getPromoCodeDiscount().getDiscountValueCents());

        return bothPromosNull || samePromoDiscounts;
    }

    /**
     * Compares items as a multiset of per-item diner totals, ignoring order; an empty cart never
     * matches, even against an empty bill.
     */
    boolean hasSameOrderItems(GHSICartDataModel cart, GHSIBillModel bill) {
        int cartItemNum = cart.getOrderItems().size();
        int billItemNum = bill.getOrderItems().size();

        // Skip the detailed check when the item counts differ or the cart is empty.
        if (cartItemNum != billItemNum || cart.getOrderItems().isEmpty()) {
            return false;
        }

        // Detailed order items checking
        Integer[] cartItemTotals = new Integer[cart.getOrderItems().size()];
        Integer[] billItemTotals = new Integer[bill.getOrderItems().size()];
        // A null total on either side returns false before sorting, so Arrays.sort never meets a
        // null entry.
        for (int i = 0; i < cart.getOrderItems().size(); i++) {
            cartItemTotals[i] = cart.getOrderItems().get(i).getDinerTotalInCents();
            billItemTotals[i] = bill.getOrderItems().get(i).getDinerTotalInCents();
            if (cartItemTotals[i] == null || billItemTotals[i] == null) {
                return false;
            }
        }

        // Sort so no need to worry about differing orders across lists.
        Arrays.sort(cartItemTotals);
        // Example: cart totals [500, 300] and bill totals [300, 500] both sort to [300, 500] and
        // match pairwise.
        Arrays.sort(billItemTotals);

        for (int i = 0; i < cartItemTotals.length; i++) {
            if (cartItemTotals[i] == null || billItemTotals[i] == null || !cartItemTotals[i].equals(billItemTotals[i])) {
                return false;
            }
        }

        // All order items match
        return true;
    }

    /**
     * Coupons match when neither side has one, or both have equal non-null amounts; a coupon on
     * only one side, or a null amount on either, fails.
     */
    boolean hasSameCoupon(GHSICartDataModel cart, GHSIBillModel bill) {
        boolean neitherHaveCoupon = cart.getCoupon() == null && bill.getCoupon() == null;

        boolean bothHaveCoupon = cart.getCoupon() != null && bill.getCoupon() != null;
        boolean sameCouponDiscounts = bothHaveCoupon && cart.getCoupon().getAmount() != null && bill.getCoupon().getAmount() != null
                && cart.getCoupon().getAmount().equals(bill.getCoupon().getAmount());

        return neitherHaveCoupon || sameCouponDiscounts;
    }
}
