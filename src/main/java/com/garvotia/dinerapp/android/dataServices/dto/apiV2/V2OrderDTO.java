/*
 * Adapts a past-order record to the GHSIPastOrderDataModel interface and carries it between
 * Android components as a Parcelable. Nested parts (diner info, payments, fulfillment, charges,
 * tracking, restaurants, reviews and action messages) are read by the getters, most of which check
 * each level for null and fall back to null, zero, an empty string or an empty list when data is
 * absent. Money getters read amounts from charges and payments, and the amount-due methods combine
 * the grand total with sums taken per payment type. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and each nested Parcelable class keeps the same
 * rule for its own fields.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2OrderDTO implements GHSIPastOrderDataModel {
    protected String id;
    protected String group_id;
    /**
     * Parsed by getExpectedTimeInMillis with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z', so it must
     * be in that form for the parse to match.
     */
    protected String when_for;
    /**
     * Parsed with the same pattern as when_for for millis, and also passed to
     * DateFormatter.formatIsoDate for display text.
     */
    protected String time_placed;
    protected String currency;
    protected String system_of_record;
    protected String brand;
    protected Boolean scheduled;
    protected String start_time;
    protected String state;
    protected String order_number;
    protected V2DinerInfo diner_info;
    protected V2OrderPayment payments;
    protected V2FulfillmentInfoDTO fulfillment_info;
    protected V2OrderChargesDTO charges;
    /**
     * Only its presence matters to the getters here: isCatering returns true whenever this is
     * non-null.
     */
    protected V2CateringInfoDTO catering_info;
    protected V2OrderTracking order_tracking;
    /**
     * Only the first entry is used, through getRestaurant, for the restaurant name, id, logo and
     * media image.
     */
    protected ArrayList<V2RestaurantInfoDTO> restaurants;
    /**
     * Only the first review is consulted, for getRatingValue.
     */
    protected ArrayList<V2OrderReview> reviews;
    protected Map<String, String> action_messages;
    protected V2ActionMessagesMetadataDTO action_messages_metadata;
    /**
     * Null is treated as "reorder allowed" by canReorder; only an explicit true blocks a reorder.
     */
    protected Boolean disallow_reorder;
    protected Boolean group;
    /**
     * Null is read as false by isAsapOrder, which also makes getSubOrderType report FUTURE.
     */
    protected Boolean asap;

    /**
     * Leaves every field null; the getters below are written to tolerate that state, so an
     * instance built this way still answers with the fallback values.
     */
    protected V2OrderDTO() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; any field added, removed or moved
     * must change both methods together, or every later read picks up the wrong value.
     */
    protected V2OrderDTO(Parcel in) {
        id = in.readString();
        group_id = in.readString();
        when_for = in.readString();
        time_placed = in.readString();
        currency = in.readString();
        catering_info = in.readParcelable(V2CateringInfoDTO.class.getClassLoader());
        // The byte read here was written from !canReorder(), so a null disallow_reorder goes out
        // as the byte for false, the same answer canReorder gives for null.
        disallow_reorder = CurrencyUtils.toBoolean(in.readByte());
        system_of_record = in.readString();
        brand = in.readString();
        scheduled = CurrencyUtils.toBoolean(in.readByte());
        start_time = in.readString();
        state = in.readString();
        order_number = in.readString();
        group = CurrencyUtils.toBoolean(in.readByte());
        asap = CurrencyUtils.toBoolean(in.readByte());
        diner_info = in.readParcelable(V2DinerInfo.class.getClassLoader());
        payments = in.readParcelable(V2OrderPayment.class.getClassLoader());
        fulfillment_info = in.readParcelable(V2FulfillmentInfoDTO.class.getClassLoader());
        charges = in.readParcelable(V2OrderChargesDTO.class.getClassLoader());
        order_tracking = in.readParcelable(V2OrderTracking.class.getClassLoader());

        // The three collections are always created before filling, so after unparcelling
        // restaurants, reviews and action_messages are non-null even when they were null or empty
        // on the writing side.
        restaurants = new ArrayList<>();
        in.readList(restaurants, V2RestaurantInfoDTO.class.getClassLoader());

        reviews = new ArrayList<>();
        in.readList(reviews, V2OrderReview.class.getClassLoader());

        action_messages = new HashMap<>();
        // Keys and values are read with this class's own loader, which is enough for the String
        // entries the map is declared to hold.
        in.readMap(action_messages, getClass().getClassLoader());

        action_messages_metadata = in.readParcelable(V2ActionMessagesMetadataDTO.class.getClassLoader());
    }

    @Override
    public String getOrderId() {
        return id;
    }

    @Override
    public String getDinerId() {
        // Each diner getter returns null when diner_info is absent instead of throwing.
        return diner_info != null ? diner_info.id : null;
    }

    @Override
    public String getOrderNumber() {
        return order_number;
    }

    /**
     * Prefers the first restaurant's name; when there are no restaurants, uses the restaurant name
     * reported by the first charged line item, and returns null only when both sources are
     * missing.
     */
    @Override
    public String getRestaurantName() {
        if (this.getRestaurant() != null) {
            return this.getRestaurant().getName();
        }

        // Without restaurant info, fall back to the restaurant name of the first order item
        if (charges != null && charges.lines != null && charges.lines.line_items != null && !charges.lines.line_items.isEmpty()) {
            return charges.lines.line_items.get(0).getRestaurantName();
        }

        return null;
    }

    @Override
    public String getRestaurantId() {
        return getRestaurant() != null ? getRestaurant().getId() : null;
    }

    @Override
    public String getRestaurantLogoURL() {
        return getRestaurant() != null ? getRestaurant().getImg_url() : null;
    }

    @Override
    public String getRestaurantLatitude() {
        return null;
    }

    @Override
    public String getRestaurantLongitude() {
        return null;
    }

    @Override
    public GHSCloudinaryMediaImage getRestaurantMediaImage() {
        return getRestaurant() != null ? getRestaurant().getMedia_image() : null;
    }

    /**
     * Returns the first restaurant or null for a null or empty list; every restaurant getter goes
     * through this, so a multi-restaurant order reports only its first entry.
     */
    private V2RestaurantInfoDTO getRestaurant() {
        return this.restaurants != null && !this.restaurants.isEmpty() ? this.restaurants.get(0) : null;
    }

    @Override
    public boolean hasOrderItems() {
        // Uses the same null chain as getRestaurantName's fallback, so it is true exactly when
        // that fallback has a first line item to read.
        return charges != null && charges.lines != null && charges.lines.line_items != null && !charges.lines.line_items.isEmpty();
    }

    @Override
    public boolean isOrderTrackingEnabled() {
        return order_tracking != null && order_tracking.enabled;
    }

    @Override
    public Integer getRatingValue() {
        // May still return null when a first review exists but has no rating_value.
        return this.reviews != null && !this.reviews.isEmpty() ? reviews.get(0).rating_value : null;
    }

    @Override
    public boolean isScheduled() {
        return scheduled != null && scheduled;
    }

    @Override
    public String getWhenFor() {
        return when_for;
    }

    @Override
    public String getDinerName() {
        return diner_info != null ? diner_info.name : null;
    }

    @Override
    public String getDinerEmail() {
        return diner_info != null ? diner_info.email : null;
    }

    @Override
    public String getDinerPhone() {
        return diner_info != null ? diner_info.phone : null;
    }

    @Override
    public boolean canReorder() {
        // Example: null gives true, false gives true, true gives false.
        return disallow_reorder == null ? true : !disallow_reorder;
    }

    /**
     * Returns a fresh copy each call, so adding or removing entries in the result does not change
     * this order; the items themselves are shared.
     */
    @Override
    public List<GHSICartDataModel.GHSIOrderItem> getOrderItems() {
        if (charges != null && charges.lines != null && charges.lines.line_items != null) {
            return new ArrayList<>(charges.lines.line_items);
        }
        return new ArrayList<>();
    }

    @Override
    public int getOrderItemQuantity() {
        // Sums getItemQuantity over every line item; for items with quantities 2 and 3 the result
        // is 5, and it is 0 when charges or lines are missing.
        int quantity = 0;
        if (charges != null && charges.lines != null && charges.lines.line_items != null) {
            for (GHSICartDataModel.GHSIOrderItem lineItem : charges.lines.line_items) {
                quantity += lineItem.getItemQuantity();
            }
        }
        return quantity;
    }

    @Override
    public GHSIAddressDataModel getDeliveryAddress() {
        // The DELIVERY branch can only be reached when fulfillment_info is non-null, because
        // getOrderType returns DELIVERY_OR_PICKUP when it is null.
        if(this.getOrderType() == FulfillmentType.DELIVERY){
            // Prefers the full delivery_info and falls back to incomplete_delivery when it is
            // absent.
            V2DeliveryInfoDTO deliveryInfo = fulfillment_info.delivery_info != null ?
                                                fulfillment_info.delivery_info :
                                                fulfillment_info.incomplete_delivery;

            // Builds a new address model on every call and copies each delivery field across, so
            // edits to the result do not reach this order.
            GHSAddressDataModel dataModel = new GHSAddressDataModel();
            dataModel.setAddress1(deliveryInfo.getStreetAddress1());
            dataModel.setCrossStreet(deliveryInfo.getCrossStreets());
            dataModel.setAddress2(deliveryInfo.getStreetAddress2());
            dataModel.setCity(deliveryInfo.getAddressLocality());
            dataModel.setState(deliveryInfo.getAddressRegion());
            dataModel.setZip(deliveryInfo.getPostalCode());
            dataModel.setCountry(deliveryInfo.getAddressCountry());
            dataModel.setDeliveryInstructions(deliveryInfo.getDeliveryInstructions());
            dataModel.setPhone(deliveryInfo.getPhone());
            dataModel.setEmailAddress(deliveryInfo.getEmail());
            dataModel.setLatitude(deliveryInfo.getLatitude());
            dataModel.setLongitude(deliveryInfo.getLongitude());

            return dataModel;
        }
        // Pickup and any other fulfillment type have no delivery address and yield null.
        return null;
    }

    @Override
    public String getOrderState() {
        return state;
    }

    @Override
    public String getFoodItemsCommaSeparated() {
        // Items are joined with ", " as a separator; for names "Pad Thai" and "Soup" the result is
        // "Pad Thai, Soup".
        String CSV = "";

        if (charges == null ||
                charges.lines == null ||
                charges.lines.line_items == null ||
                charges.lines.line_items.size() <= 0
                ) {
            // No items yields null rather than an empty string.
            return null;
        }

        for (V2OrderLineDTO lineItem : charges.lines.line_items) {
            // The separator is added only once CSV is non-empty, so if the first name is "" the
            // next name starts the text with no leading separator.
            if (!CSV.equals("")) {
                CSV += ", ";
            }
            // String concatenation turns a null item name into the text "null".
            CSV += lineItem.getItemName();
        }

        return CSV;
    }

    @Override
    public FulfillmentType getOrderType() {
        if(this.fulfillment_info != null){
            return fulfillment_info.getOrderType();
        }

        // Without fulfillment data the order type stays undecided as DELIVERY_OR_PICKUP instead of
        // null.
        return FulfillmentType.DELIVERY_OR_PICKUP;
    }

    @Override
    public OrderTiming getSubOrderType() {
        // Any order not flagged asap, including one whose asap is null, is reported as FUTURE
        // timing.
        return !isAsapOrder() ? OrderTiming.FUTURE : OrderTiming.DEFAULT;
    }

    @Override
    public GHSICartDataModel.TipTypes getTipType() {
        // A blank or missing tip type yields null, and only a non-blank type string is mapped
        // through TipTypes.fromString.
        if (charges != null && charges.tip != null && StringUtils.isNotBlank(charges.tip.type)) {
            return GHSICartDataModel.TipTypes.fromString(charges.tip.type);
        }
        return null;
    }

    @Override
    public Float getTip() {
        if (charges != null && charges.tip != null && charges.tip.amount != null) {
            // Returns a nullable Float, so a missing tip comes back as null, while getSubtotal,
            // getTax and getFees fall back to 0.0f.
            return CurrencyUtils.toDollars(charges.tip.amount);
        }
        return null;
    }

    @Override
    public float getSubtotal() {
        if (charges != null && charges.diner_subtotal != null) {
            return CurrencyUtils.toDollars(charges.diner_subtotal);
        }
        return 0.0f;
    }

    @Override
    public Integer getSubtotalInCents() {
        if (charges != null && charges.diner_subtotal != null) {
            return charges.diner_subtotal;
        }
        return null;
    }

    @Override
    public float getTax() {
        if (charges != null && charges.taxes != null && charges.taxes.total != null) {
            return CurrencyUtils.toDollars(charges.taxes.total);
        }
        return 0.0f;
    }

    @Override
    public float getFees() {
        if (charges != null && charges.fees != null && charges.fees.total != null) {
            return CurrencyUtils.toDollars(charges.fees.total);
        }
        return 0.0f;
    }

    @Override
    public List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> getFeeItems() {
        if (charges != null && charges.fees != null && charges.fees.fee_items != null) {
            // Returns a copy of the fee item list, or an empty list when any level is missing,
            // never null.
            return new ArrayList<>(charges.fees.fee_items);
        }
        return new ArrayList<>();
    }

    @Override
    public List<V2OrderChargesDTO.V2AddOns> getAddOns() {
        if (charges != null && charges.add_ons != null) {
            return new ArrayList<>(charges.add_ons);
        }
        return new ArrayList<>();
    }

    /**
     * Returns the id of the first add-on whose type equals addOnType, or null if none matches;
     * addOnType must be non-null, because calling equals on a null receiver throws
     * NullPointerException.
     */
    @Override
    public String getAddOnIdForType(String addOnType) {
        for (V2OrderChargesDTO.V2AddOns addOns : getAddOns()) {
            if (addOnType.equals(addOns.type)) {
                return addOns.id;
            }
        }
        return null;
    }

    @Override
    public int getDonationTotal() {
        if (charges != null && charges.donations != null && charges.donations.total != null) {
            return charges.donations.total;
        }
        return 0;
    }

    @Override
    public float getDeliveryFee() {
        if (charges != null && charges.fees != null && charges.fees.delivery != null) {
            return CurrencyUtils.toDollars(charges.fees.delivery);
        }
        return 0.0f;
    }

    @Override
    public Map<String, String> getActionMessages() {
        // Returns the stored map itself rather than a copy, so changes made by callers show up in
        // this order; the empty fallback map is new on each call and changes to it are lost.
        if(this.action_messages != null){
            return this.action_messages;
        }
        return new HashMap<>();
    }

    @Override
    public String getDinerGrandTotal() {
        // Formats the raw integer, so a grand total of 2599 becomes "2599", not a decimal money
        // string.
        return charges != null && charges.diner_grand_total != null ? String.valueOf(charges.diner_grand_total) : null;
    }

    @Override
    public ArrayList<GHSIPastOrderDataModel.GHSIPastOrderItem> getPastOrderItemList() {
        // Unlike getOrderItems, this returns null instead of an empty list when there are no line
        // items.
        if (charges != null && charges.lines != null && charges.lines.line_items != null) {
            return new ArrayList<>(charges.lines.line_items);
        }
        return null;
    }

    @Override
    public String getAffiliateId() {
        return null;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public boolean hasAdditionalPaymentInformation() {
        return false;
    }

    /**
     * True even when the payment list is empty; callers then simply loop over nothing.
     */
    private boolean hasPaymentInfo() {
        return payments != null && payments.payments != null;
    }

    /**
     * Builds a new list each call; an order with no payment data returns an empty list.
     */
    @Override
    public List<GHSICartPaymentDataModel> getAppliedPayments(boolean includeDiscountPayments) {
        List<GHSICartPaymentDataModel> paymentDataModels = new ArrayList<>();
        if (hasPaymentInfo()) {
            for(V2CartPaymentDTO orderPayment : payments.payments) {
                // Payments with an amount of zero or less are never returned, whatever
                // includeDiscountPayments says.
                if (orderPayment.amount <= 0) {
                    continue;
                }

                final GHSICartPaymentDataModel.PaymentTypes paymentType = orderPayment.getType();
                final boolean isPromoCodePayment = GHSICartPaymentDataModel.PaymentTypes.PROMO_CODE.equals(paymentType);
                final boolean isGiftCardPayment = GHSICartPaymentDataModel.PaymentTypes.GIFT_CARD.equals(paymentType);
                final boolean isCorporateLOCPayment = GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(paymentType);
                final boolean isReward = GHSICartPaymentDataModel.PaymentTypes.REWARD.equals(paymentType);

                // With includeDiscountPayments false, promo code, gift card, corporate line of
                // credit and reward payments are dropped, leaving only the other payment types
                // that have a positive amount.
                if  (!includeDiscountPayments && (isPromoCodePayment || isGiftCardPayment || isCorporateLOCPayment || isReward)) {
                    continue;
                }

                paymentDataModels.add(orderPayment);
            }
        }

        return paymentDataModels;
    }

    /**
     * Only the first promo code payment in the list is returned; later promo payments are ignored
     * here and by getPromoCodeTotal.
     */
    @Override
    public GHSICartDataModel.GHSIDiscountCodeInfo getPromoCodeDiscount() {
        if (hasPaymentInfo()) {
            for (V2CartPaymentDTO orderPayment : payments.payments) {
                if (GHSICartPaymentDataModel.PaymentTypes.PROMO_CODE.equals(orderPayment.getType())) {
                    // The anonymous wrapper keeps a reference to orderPayment and reads its id and
                    // amount at call time, so it reflects later changes to that payment object.
                    return new GHSICartDataModel.GHSIDiscountCodeInfo() {
                        @Override
                        public String getDiscountId() {
                            return orderPayment.getId();
                        }

                        @Override
                        public float getDiscountValue() {
                            Integer amount = orderPayment.getAmount();
                            if (amount != null) {
                                return CurrencyUtils.toDollars(amount);
                            }
                            return 0.0f;
                        }

                        @Override
                        public Integer getDiscountValueCents() {
                            return orderPayment.getAmount();
                        }

                        @Override
                        public String getDiscountCode() {
                            // The discount code is the payment's payment id, while getDiscountId
                            // returns its id, so the two can differ.
                            return orderPayment.getPaymentId();
                        }
                    };
                }
            }
        }
        return null;
    }

    @Override
    public String getCartId() {
        return null;
    }

    @Override
    public GHSICartDataModel.GHSCartState getCartState() {
        return null;
    }

    @Override
    public String getCustomerContactPhone() {
        return null;
    }

    @Override
    public float getAmountDue() {
        return CurrencyUtils.toDollars(getAmountDueCents());
    }

    @Override
    public int getAmountDueCents() {
        // Starts from the grand total and takes away all gift cards, the first promo code, all
        // line-of-credit and all reward payments; for 2500 minus 1000, 500, 0 and 1500 the value
        // is -500, which the check below clamps to 0.
        int grandTotal = getGrandTotalCents();
        grandTotal -= getGiftCardTotal();
        grandTotal -= getPromoCodeTotal();
        grandTotal -= getLineOfCreditTotal();
        grandTotal -= getRewardTotal();

        if (grandTotal <= 0) {
            return 0;
        }

        return grandTotal;
    }

    @Override
    public Float getAmountDueMinusTip() {
        return CurrencyUtils.toDollars(getAmountDueMinusTipCents());
    }

    @Override
    public int getAmountDueMinusTipCents() {
        // Tip and donations are only subtracted when a tip amount exists; with grand total 3000,
        // tip 400 and donations 100 the result is 2500, but with no tip the same order gives 3000,
        // and this value is not clamped at zero.
        int grandTotal = getGrandTotalCents();
        int donationTotal = getDonationTotal();
        if (charges != null && charges.tip != null && charges.tip.amount != null) {
            grandTotal -= (charges.tip.amount + donationTotal);
        }

        return grandTotal;
    }

    @Override
    public long getEditWindowCloseMillis() {
        return 0;
    }

    @Override
    public int getGrandTotalCents() {
        if (charges != null && charges.diner_grand_total != null) {
            return charges.diner_grand_total;
        }
        // A missing grand total counts as 0, so getAmountDueCents then reports 0 as well.
        return 0;
    }

    @Override
    public int getPromoCodeTotal() {
        GHSICartDataModel.GHSIDiscountCodeInfo promoCode = getPromoCodeDiscount();
        // A promo payment with a null amount contributes 0.
        return promoCode != null && promoCode.getDiscountValueCents() != null ? promoCode.getDiscountValueCents() : 0;
    }

    @Override
    public int getGiftCardTotal() {
        int giftCardTotals = 0;
        // Adds up every gift card entry from getGiftCardDiscounts and skips entries whose amount
        // is null; for 1000 and 250 the total is 1250.
        for (GHSICartDataModel.GHSIDiscountCodeInfo giftCardCode : getGiftCardDiscounts()) {
            Integer giftCardCents = giftCardCode.getDiscountValueCents();
            if (giftCardCents != null) {
                giftCardTotals += giftCardCents;
            }
        }
        return giftCardTotals;
    }

    @Override
    public int getLineOfCreditTotal() {
        int totalLineOfCredit = 0;
        if (payments != null && payments.payments != null) {
            for (V2CartPaymentDTO orderPayment : payments.payments) {
                // Only line-of-credit payments with a non-null amount are summed; unlike
                // getAppliedPayments, zero or negative amounts are still added.
                if (GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(orderPayment.getType()) &&
                        orderPayment.getAmount() != null) {
                    totalLineOfCredit += orderPayment.getAmount();
                }
            }
        }
        return totalLineOfCredit;
    }

    @Override
    public int getLineOfCreditCount() {
        int locCount = 0;
        if (payments != null && payments.payments != null) {
            for (V2CartPaymentDTO orderPayment : payments.payments) {
                // Counts with the same filter as getLineOfCreditTotal, so the count and the total
                // always cover the same payments.
                if (GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(orderPayment.getType()) &&
                        orderPayment.getAmount() != null) {
                    locCount++;
                }
            }
        }
        return locCount;
    }

    @Override
    public int getRewardTotal() {
        int totalRewardValue = 0;
        if (payments != null && payments.payments != null) {
            for (V2CartPaymentDTO orderPayment : payments.payments) {
                // Sums reward payments with non-null amounts in the same way line-of-credit
                // payments are summed above.
                if (GHSICartPaymentDataModel.PaymentTypes.REWARD.equals(orderPayment.getType()) &&
                        orderPayment.getAmount() != null) {
                    totalRewardValue += orderPayment.getAmount();
                }
            }
        }
        return totalRewardValue;
    }

    @Override
    public List<GHSICartPaymentDataModel.PaymentTypes> getAppliedPaymentTypes() {
        return new ArrayList<>();
    }

    /**
     * Returns every gift card payment, including ones with zero or null amounts, each wrapped the
     * same way as the promo code discount; the list is new on each call and empty when there is no
     * payment data.
     */
    @Override
    public List<GHSICartDataModel.GHSIDiscountCodeInfo> getGiftCardDiscounts() {
        if (hasPaymentInfo()) {
            ArrayList<GHSICartDataModel.GHSIDiscountCodeInfo> discounts = new ArrayList<>();
            for (V2CartPaymentDTO orderPayment : payments.payments) {
                if (GHSICartPaymentDataModel.PaymentTypes.GIFT_CARD.equals(orderPayment.getType())) {
                    discounts.add(new GHSICartDataModel.GHSIDiscountCodeInfo() {
                        @Override
                        public String getDiscountId() {
                            return orderPayment.getId();
                        }

                        @Override
                        public float getDiscountValue() {
                            Integer amount = orderPayment.getAmount();
                            if (amount != null) {
                                return CurrencyUtils.toDollars(amount);
                            }
                            return 0.0f;
                        }

                        @Override
                        public Integer getDiscountValueCents() {
                            return orderPayment.getAmount();
                        }

                        @Override
                        public String getDiscountCode() {
                            return orderPayment.getPaymentId();
                        }
                    });
                }
            }
            return discounts;
        }
        return new ArrayList<>();
    }

    @Override
    public GHSICartDataModel.GHSIOrderingInfo getOrderingInfo() {
        return null;
    }

    @Override
    public String getOrderSpecialInstructions() {
        String instructions = null;
        if (fulfillment_info != null) {
            // Only DELIVERY and PICKUP orders can have instructions; DELIVERY_OR_PICKUP or any
            // other type, or a missing info block for the matching type, leaves the result null.
            if(this.getOrderType() == FulfillmentType.DELIVERY && fulfillment_info.delivery_info != null) {
                instructions = fulfillment_info.delivery_info.getDeliveryInstructions();
            } else if(this.getOrderType() == FulfillmentType.PICKUP && fulfillment_info.pickup_info != null) {
                instructions = fulfillment_info.pickup_info.getPickupInstructions();
            }
        }
        return instructions;
    }

    @Override
    public long getExpectedTimeInMillis() {
        // The Z in the pattern is quoted as a literal character, so the pattern itself carries no
        // time zone and any zone handling is left to CurrencyUtils.parseMillis.
        return CurrencyUtils.parseMillis(when_for, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
    }

    @Override
    public long getTimePlacedMillis() {
        return CurrencyUtils.parseMillis(time_placed, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
    }

    @Override
    public String getTimePlacedString() {
        // Returns null for a missing time instead of passing null to the formatter.
        return time_placed == null ? null : DateFormatter.formatIsoDate(time_placed, "MMM d 'at' h:mma");
    }

    @Override
    public GHSICouponDataModel getCoupon() {
        if (charges != null && charges.coupons != null && !charges.coupons.isEmpty()) {
            // Only the first coupon is exposed; a null or empty coupon list yields null.
            return charges.coupons.get(0);
        }

        return null;
    }

    @Override
    public boolean isAsapOrder() {
        return asap != null && asap;
    }

    @Override
    public boolean isCatering() {
        return catering_info != null;
    }

    @Override
    public String getFreeMenuItemId() {
        // Returns an empty string rather than null when the free item id is absent, so callers
        // should test for emptiness, not null.
        if(action_messages_metadata != null &&
                action_messages_metadata.free_menu_items != null &&
                action_messages_metadata.free_menu_items.menu_item_id != null) {

            return action_messages_metadata.free_menu_items.menu_item_id;

        }
        return "";
    }

    @Override
    public String getFreeCategoryId() {
        // Follows the same rule as getFreeMenuItemId, with an empty string when the category id is
        // missing.
        if (action_messages_metadata != null &&
                action_messages_metadata.free_menu_category != null &&
                action_messages_metadata.free_menu_category.menu_category_id != null) {

            return action_messages_metadata.free_menu_category.menu_category_id;

        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract read back by the Parcel constructor; both must be
        // changed together.
        dest.writeString(id);
        dest.writeString(group_id);
        dest.writeString(when_for);
        dest.writeString(time_placed);
        dest.writeString(currency);
        dest.writeParcelable(catering_info, flags);
        // Writes the inverted canReorder value instead of the raw field so that a null
        // disallow_reorder is stored as a definite byte.
        dest.writeByte(CurrencyUtils.toByte(!canReorder()));
        dest.writeString(system_of_record);
        dest.writeString(brand);
        dest.writeByte(CurrencyUtils.toByte(scheduled));
        dest.writeString(start_time);
        dest.writeString(state);
        dest.writeString(order_number);
        dest.writeByte(CurrencyUtils.toByte(group));
        dest.writeByte(CurrencyUtils.toByte(asap));

        dest.writeParcelable(diner_info, flags);
        dest.writeParcelable(payments, flags);
        dest.writeParcelable(fulfillment_info, flags);
        dest.writeParcelable(charges, flags);
        dest.writeParcelable(order_tracking, flags);
        // Lists and the map are written even when null; the reading side always creates non-null
        // collections before filling them.
        dest.writeList(restaurants);
        dest.writeList(reviews);
        dest.writeMap(action_messages);
        dest.writeParcelable(action_messages_metadata, flags);
    }

    /**
     * Required by the Parcelable contract; Android calls createFromParcel to rebuild an order
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<V2OrderDTO> CREATOR = new Parcelable.Creator<V2OrderDTO>() {
        @Override
        public V2OrderDTO createFromParcel(Parcel in) { return new V2OrderDTO(in); }

        @Override
        public V2OrderDTO[] newArray(int size) { return new V2OrderDTO[size]; }
    };

    /**
     * Supplies the diner id, name, email and phone read by the outer getters; its four strings are
     * parcelled in the order id, name, email, phone.
     */
    public static class V2DinerInfo implements Parcelable {
        protected String id;
        protected String name;
        protected String email;
        protected String phone;

        /**
         * Private, so in the code here instances come only from CREATOR when unparcelling.
         */
        private V2DinerInfo(Parcel in) {
            id = in.readString();
            name = in.readString();
            email = in.readString();
            phone = in.readString();
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(email);
            dest.writeString(phone);
        }

        public static final Parcelable.Creator<V2DinerInfo> CREATOR = new Parcelable.Creator<V2DinerInfo>() {
            @Override
            public V2DinerInfo createFromParcel(Parcel in) { return new V2DinerInfo(in); }

            @Override
            public V2DinerInfo[] newArray(int size) { return new V2DinerInfo[size]; }
        };
    }

    /**
     * Holds the single enabled flag that isOrderTrackingEnabled reads; a missing tracking object
     * means tracking is off.
     */
    public static class V2OrderTracking implements Parcelable {
        protected boolean enabled;

        private V2OrderTracking(Parcel in) {
            enabled = CurrencyUtils.toBoolean(in.readByte());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the flag as a byte, and the constructor turns it back with
            // CurrencyUtils.toBoolean, so both conversions must agree.
            dest.writeByte(CurrencyUtils.toByte(enabled));
        }

        public static final Parcelable.Creator<V2OrderTracking> CREATOR = new Parcelable.Creator<V2OrderTracking>() {
            @Override
            public V2OrderTracking createFromParcel(Parcel in) { return new V2OrderTracking(in); }

            @Override
            public V2OrderTracking[] newArray(int size) { return new V2OrderTracking[size]; }
        };
    }

    /**
     * Holds the order's payment list used by the applied-payment, discount and total methods, plus
     * a total that the outer class does not read.
     */
    public static class V2OrderPayment implements Parcelable {
        protected Integer total;
        protected ArrayList<V2CartPaymentDTO> payments;

        protected V2OrderPayment(Parcel in) {
            // writeValue and readValue keep a null total as null, which a plain int write could
            // not do.
            total = (Integer) in.readValue(Integer.class.getClassLoader());

            // The list is always created before reading, so payments is non-null after
            // unparcelling and hasPaymentInfo is then true even when no payments were written.
            payments = new ArrayList<>();
            in.readList(payments, V2CartPaymentDTO.class.getClassLoader());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(total);
            dest.writeList(payments);
        }

        public static final Parcelable.Creator<V2OrderPayment> CREATOR = new Parcelable.Creator<V2OrderPayment>() {
            @Override
            public V2OrderPayment createFromParcel(Parcel in) { return new V2OrderPayment(in); }

            @Override
            public V2OrderPayment[] newArray(int size) { return new V2OrderPayment[size]; }
        };
    }

    /**
     * Carries one review; only rating_value is read by the outer class, and only from the first
     * review.
     */
    public static class V2OrderReview implements Parcelable {
        protected String review_id;
        protected String status;
        protected Integer rating_value;

        public V2OrderReview(Parcel in) {
            review_id = in.readString();
            status = in.readString();
            // Read with readValue so a review without a rating keeps a null rating_value, which
            // getRatingValue then returns as null.
            rating_value = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(review_id);
            dest.writeString(status);
            dest.writeValue(rating_value);
        }

        public static final Parcelable.Creator<V2OrderReview> CREATOR = new Parcelable.Creator<V2OrderReview>() {
            @Override
            public V2OrderReview createFromParcel(Parcel in) { return new V2OrderReview(in); }

            @Override
            public V2OrderReview[] newArray(int size) { return new V2OrderReview[size]; }
        };
    }
}
