/*
 * Exposes a cart's data through read-only getters, and groups its nested parts into small
 * interfaces: order items, each holding a tree of option selections, discount codes, and ordering
 * info with tiers. Several amounts come in two forms, and the boxed Float and Integer forms can be
 * null where the primitive ones cannot. Two enums give the tip type, parsed from API strings, and
 * the cart's lifecycle state.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

import java.util.List;

/**
 * A cart (or a placed order read as a cart): its items, charges, payments and fulfillment.
 * Money is in dollars where a float is returned and in cents where the name says Cents.
 */
public interface GHSICartDataModel extends Parcelable {

    String getCartId();

    String getOrderId();

    String getOrderNumber();

    String getDinerId();

    String getRestaurantId();

    String getRestaurantName();

    GHSCartState getCartState();

    String getOrderState();

    boolean canReorder();

    FulfillmentType getOrderType();

    OrderTiming getSubOrderType();

    boolean isAsapOrder();

    boolean isCatering();

    long getExpectedTimeInMillis();

    long getTimePlacedMillis();

    String getTimePlacedString();

    long getEditWindowCloseMillis();

    GHSIAddressDataModel getDeliveryAddress();

    String getCustomerContactPhone();

    String getOrderSpecialInstructions();

    List<GHSIOrderItem> getOrderItems();

    int getOrderItemQuantity();

    GHSIOrderingInfo getOrderingInfo();

    TipTypes getTipType();

    /**
     * Boxed Float, so null is possible, unlike the primitive float amounts such as getSubtotal.
     */
    Float getTip();

    float getSubtotal();

    /**
     * Integer rather than int, so callers must handle null before unboxing it.
     */
    Integer getSubtotalInCents();

    float getTax();

    float getFees();

    List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> getFeeItems();

    String getAddOnIdForType(String addOnType);

    int getDonationTotal();

    float getDeliveryFee();

    float getAmountDue();

    int getAmountDueCents();

    Float getAmountDueMinusTip();

    int getAmountDueMinusTipCents();

    int getGrandTotalCents();

    int getPromoCodeTotal();

    int getGiftCardTotal();

    int getLineOfCreditTotal();

    int getLineOfCreditCount();

    int getRewardTotal();

    /**
     * The flag decides whether discount payments are included in the returned list.
     */
    List<GHSICartPaymentDataModel> getAppliedPayments(boolean includeDiscountPayments);

    List<GHSICartPaymentDataModel.PaymentTypes> getAppliedPaymentTypes();

    GHSIDiscountCodeInfo getPromoCodeDiscount();

    List<GHSIDiscountCodeInfo> getGiftCardDiscounts();

    GHSICouponDataModel getCoupon();

    String getFreeMenuItemId();

    String getFreeCategoryId();

    interface GHSIOrderItem {

        String getId();

        String getOriginalItemId();

        String getItemName();

        Integer getItemQuantity();

        float getItemPrice();

        Float getDinerTotal();

        Integer getDinerTotalInCents();

        String getItemSpecialInstructions();

        /**
         * Each selection can hold child selections, so the options form a tree that callers have
         * to walk recursively.
         */
        List<GHSIItemOptionSelection> getSelectedItemOptions();
    }

    interface GHSIItemOptionSelection {

        String getId();

        String getItemName();

        /**
         * Options are nested without any depth limit set by this interface.
         */
        List<GHSIItemOptionSelection> getChildOptions();
    }

    interface GHSIDiscountCodeInfo {

        String getDiscountId();

        float getDiscountValue();

        Integer getDiscountValueCents();

        String getDiscountCode();
    }

    interface GHSIOrderingInfo {

        long getEta();

        List<GHSIOrderingInfoTier> getTiers();
    }

    interface GHSIOrderingInfoTier {

        String getThresholdType();
    }

    /**
     * How the tip is paid; fromString matches the API value, ignoring case, and gives null for
     * anything else.
     */
    enum TipTypes {
        CASH,
        CREDIT;

        /**
         * For example, "credit" and "CREDIT" both give CREDIT, while null or "card" give null,
         * because equalsIgnoreCase returns false for them.
         */
        public static TipTypes fromString(String value) {
            for (TipTypes type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            // A null return means callers must check the result before using it.
            return null;
        }
    }

    /**
     * The cart's lifecycle has only these two states.
     */
    enum GHSCartState {
        ACTIVE,
        CHECKOUT_COMPLETE
    }
}
