/*
 * Reads and writes the current cart's state through an AppPreferences store, and derives checkout
 * values from cart and CheckoutSummary models. resetCart clears the stored cart, restaurant, menu,
 * address, tip, bill and payment data, then drops a non-Venmo selected payment and single-use
 * vaulted cards. addMenuItem also writes to the store, while the other public methods only compute
 * from their arguments. Amounts are integer cents, and getCreditLimit converts only its final
 * result to dollars.
 */
package com.garvotia.dinerapp.android.order.cart;

import com.eat24.app.R;
import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.order.model.CartTotals;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.order.model.LineItem;
import com.garvotia.order.model.PaymentRecord;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.ThresholdType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CartService {
    private final AppPreferences cartDataService;
    private final ResourceProvider resources;

    CartService(AppPreferences cartDataService, ResourceProvider resources) {
        this.cartDataService = cartDataService;
        this.resources = resources;
    }

    /**
     * The selected payment is pruned rather than nulled like the other fields, so a Venmo
     * selection survives the reset while any other selection is removed.
     */
    public void resetCart() {
        cartDataService.setCart(null);
        cartDataService.setCurrentRestaurant(null);
        cartDataService.setFoodMenu(null);
        cartDataService.setMenuItems(null);
        cartDataService.setDeliveryAddress(null);
        cartDataService.setLocationLabel(null);
        cartDataService.setTip(null);
        cartDataService.setBill(null);
        cartDataService.setAcceptedPaymentTypes(null);
        cartDataService.setSavedToken(null);
        cartDataService.setRestaurantPromoCode(null);
        cartDataService.setOfferState(RtpOfferState.OFFER_UNAVAILABLE);
        cartDataService.setDarkModeEnabled(false);

        cartDataService.reset();

        clearNonVenmoPayment();
        removeSingleUseCards();

        cartDataService.setCheckoutReady(false);

        cartDataService.clearCredits();
    }

    /**
     * A null selection is left untouched, so nothing is written when no payment is selected.
     */
    void clearNonVenmoPayment() {
        GHSSelectedPaymentModel selectedPayment = cartDataService.getSelectedPayment();

        if (selectedPayment != null &&
                selectedPayment.getSelectedPaymentType() != GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY) {

            cartDataService.setSelectedPayment(null);
        }
    }

    /**
     * Remove single used card from local saved cards
     */
    private void removeSingleUseCards() {
        // getVaultedCards must return a non-null, modifiable list, because cards are removed from
        // it in place before it is stored back.
        List<GHSIVaultedCreditCardModel> cards = cartDataService.getVaultedCards();
        // Walks from the last index down so that a removal never shifts an unvisited element. For
        // example, [A single, B, C single] removes C at i=2, keeps B, removes A at i=0 and leaves
        // [B].
        for (int i = cards.size() - 1; i >= 0; i--) {
            GHSIVaultedCreditCardModel card = cards.get(i);
            if (card.isSingleUse()) {
                cards.remove(i);
            }
        }
        cartDataService.setVaultedCards(cards);
    }

    /*
     * This method determines if checking out with given cart and payment type requires paying any remaining amount due
     * It returns false for cash, and when nothing is due and the gift card total covers the grand total
     */
    public boolean hasAmountDue(GHSICartDataModel cart, GHSICartPaymentDataModel.PaymentTypes selectedPaymentType) {
        // Both getAmountDueCents and getGiftCardTotal must be non-null: the first is unboxed for
        // the == 0 comparison, and equals is called on the second.
        Integer amountDueCents = cart.getAmountDueCents();
        if (selectedPaymentType == GHSICartPaymentDataModel.PaymentTypes.CASH) {
            return false;
        }

        Integer giftCardOrGHCreditsTotal = cart.getGiftCardTotal();
        // For example, due 0 with gift card 1500 and grand total 1500 gives false, while due 0
        // with gift card 1000 gives true. equals compares Integer values, so large boxed totals
        // still match.
        return !(amountDueCents == 0 && giftCardOrGHCreditsTotal.equals(cart.getGrandTotalCents()));
    }

    public void addMenuItem(GHSIFoodMenuDataModel.GHSIMenuItem menuItem) {
        List<GHSIFoodMenuDataModel.GHSIMenuItem> menuItems = cartDataService.getMenuItems();
        // A missing stored list starts as a new empty list, which is only saved once an item is
        // actually added.
        menuItems = menuItems == null ? new ArrayList<>() : menuItems;

        for (GHSIFoodMenuDataModel.GHSIMenuItem item : menuItems) {
            // Items are deduplicated by menu item id. A duplicate returns early without writing to
            // the store, so an existing entry is never replaced by the newer object.
            if (item.getMenuItemId().equals(menuItem.getMenuItemId())) {
                return;
            }
        }
        menuItems.add(menuItem);
        cartDataService.setMenuItems(menuItems);
    }

    public String getPaymentsDescription(ArrayList<GHSICartPaymentDataModel> activePayments) {
        // activePayments must hold at least one payment. With exactly one payment, its display
        // string is the whole description.
        String paymentsDescription = resources.getString(activePayments.get(0).getType().getDisplayStringId());

        // Add second payment string, if required
        if (activePayments.size() > 1) {
            String secondPayment = resources.getString(activePayments.get(1).getType().getDisplayStringId());
            // Only the first three payments are described, and any beyond the third are ignored.
            if (activePayments.size() > 2) {
                String thirdPayment = resources.getString(activePayments.get(2).getType().getDisplayStringId());
                paymentsDescription = String.format(resources.getString(R.string.future_order_edit_remove_payments_and_3_options),
                        paymentsDescription, secondPayment, thirdPayment);
            } else {
                paymentsDescription = String.format(resources.getString(R.string.future_order_edit_remove_payments_and),
                        paymentsDescription, secondPayment);
            }
        }

        return paymentsDescription;
    }

    public boolean isDifferentRestaurant(GHSICartDataModel cart, String restaurantId) {
        // An empty cart never counts as another restaurant's cart. restaurantId must be non-null.
        return cart != null
                && !cart.getOrderItems().isEmpty()
                && !restaurantId.equals(cart.getRestaurantId());
    }

    /**
     * Is the user late for the expected time slot?
     */
    public boolean isLateForTimeSlot(GHSICartDataModel cart) {
        // getOrderingInfo is non-null here because hasOrderAmountTier already checked it. An ASAP
        // order always counts as late, and a scheduled one counts as late only when its ETA is
        // after the expected time.
        return (hasOrderAmountTier(cart)) && (cart.isAsapOrder() || cart.getOrderingInfo().getEta() > cart.getExpectedTimeInMillis());
    }

    /**
     * Check if the given cart has order amount tier based on monetary requirement.
     */
    public boolean hasOrderAmountTier(GHSICartDataModel cart) {
        if ((cart == null) || (cart.getOrderingInfo() == null) || cart.getOrderingInfo().getTiers().isEmpty()) {
            return false;
        }

        // Only the first tier in the collection's iteration order is inspected, and later tiers do
        // not affect the result.
        GHSICartDataModel.GHSIOrderingInfoTier orderingInfoTier = cart.getOrderingInfo().getTiers().iterator().next();

        return ThresholdType.ORDER_AMOUNT_CENTS == ThresholdType.fromString(orderingInfoTier.getThresholdType());
    }

    public float getCreditLimit(CheckoutSummary checkout) {
        int availableCredit = calculateAvailableCredit(checkout);
        return CurrencyUtils.toDollars(availableCredit);
    }

    private int calculateAvailableCredit(CheckoutSummary checkout) {
        // Starts from the diner grand total, with null counting as 0. It is replaced outright by
        // the balance after deductions when present, reduced by corporate line-of-credit payments,
        // and floored at 0. For example, grand total 2500, no discount totals and 1000 on credit
        // gives 1500, while 3000 on credit gives 0.
        int availableCredit = 0;
        CartTotals cartTotals = checkout.getCartTotals();
        if (cartTotals != null) {
            Integer dinerGrandTotal = ObjectUtils.firstNonNull(cartTotals.getDinerGrandTotal(), 0);
            availableCredit = dinerGrandTotal;
        }
        DiscountTotals discountTotals = checkout.getAdditionalPaymentInformation();
        if (discountTotals != null && discountTotals.balanceAfterDeductions() != null) {
            availableCredit = discountTotals.balanceAfterDeductions();
        }
        // getPaymentsByType must return a non-null map.
        availableCredit -= sumLineOfCredit(checkout.getPaymentsByType(), "CORPORATE_LINE_OF_CREDIT");
        return availableCredit < 0 ? 0 : availableCredit;
    }

    /**
     * A missing key gives 0, and a null amount counts as 0. A key that is present must map to a
     * non-null list.
     */
    private int sumLineOfCredit(Map<String, List<PaymentRecord>> payments, String corporateLineOfCredit) {
        int lineOfCredit = 0;
        if (payments.containsKey(corporateLineOfCredit)) {
            List<PaymentRecord> paymentRecords = payments.get(corporateLineOfCredit);
            for (PaymentRecord paymentRecord : paymentRecords) {
                lineOfCredit += ObjectUtils.firstNonNull(paymentRecord.getAmount(), 0);
            }
        }
        return lineOfCredit;
    }

    public String getCorporateLinesText(CheckoutSummary checkout) {
        CartTotals cartTotals = checkout.getCartTotals();
        // Defaults to an empty list when there are no cart totals or no restaurant totals, so the
        // chain below still completes.
        List<LineItem> corporateLines = Collections.emptyList();
        if ((cartTotals != null) && (cartTotals.getRestaurant() != null)) {
            corporateLines = cartTotals.getRestaurant().getLineItems();
        }

        // non-blank line names joined with ", "
        return io.reactivex.Flowable.fromIterable(corporateLines)
                .map(LineItem::getName)
                .filter((io.reactivex.functions.Predicate<String>) StringUtils::isNotBlank)
                .toList()
                .map(CartService::joinList)
                .blockingGet();
    }

    /**
     * Declared to throw Exception so it matches RxJava's Function.apply and can be passed as a
     * method reference to map.
     */
    private static String joinList(List list) throws Exception {
        return StringUtils.join(", ", list);
    }

    public int getTotalCents(GHSICartDataModel cart) {
        // Adds the line-of-credit total to the amount due; for example, 1200 due plus 800 on
        // credit gives 2000. Both getters must be non-null because they are unboxed.
        return cart.getAmountDueCents() + cart.getLineOfCreditTotal();
    }
}
