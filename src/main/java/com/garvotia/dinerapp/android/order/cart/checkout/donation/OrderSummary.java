/*
 * Immutable CheckoutSummaryStream.CheckoutSummary carrying what a checkout summary holds: timing
 * and fulfillment type, restaurant and items, coupon, float money amounts, fee items, tip, loyalty
 * data and three int totals. It is created only through the nested Builder. The setters fill boxed
 * fields, and build checks that every required field was set before it calls the private
 * constructor. toBuilder goes the other way, seeding a Builder from any summary so one field can
 * be changed and the summary rebuilt. equals and hashCode cover all twenty fields, reading the
 * other side through the abstract accessors.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartData;

import java.util.List;

final class OrderSummary extends CheckoutSummaryStream.CheckoutSummary {

    private final boolean isAsap;
    private final FulfillmentType orderType;
    /**
     * Read back through isLate and set through setLate; the accessor and the field use different
     * names.
     */
    private final boolean isEtaVisible;
    private final String eta;
    private final String restaurantName;
    /**
     * Stored as the list that was passed in, with no copy. Later changes made through that
     * reference show up in getOrderItems, equals and hashCode. The same holds for feeItems.
     */
    private final List<GHSICartDataModel.GHSIOrderItem> orderItems;
    /**
     * One of only two nullable fields, with tipType. build does not require it, and equals and
     * hashCode guard it against null.
     */
    private final GHSICouponDataModel coupon;
    private final float subtotal;
    /**
     * Exposed as hasNote and set through setHasNote. The taxesAndFees string below is exposed as
     * getNote and set through setNote.
     */
    private final boolean shouldShowCombinedTaxesAndFees;
    private final String taxesAndFees;
    private final float tax;
    private final float fees;
    /**
     * Held under this name, but read and written through getDiscount and setDiscount.
     */
    private final float deliveryFee;
    private final List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems;
    private final float tip;
    private final GHSICartDataModel.TipTypes tipType;
    /**
     * Exposed as getLoyalty and set through setLoyalty. It is required, so it is never null in a
     * built summary.
     */
    private final CartData reward;
    /**
     * Exposed as getSelectedPosition and set through setSelectedPosition. equals and hashCode
     * treat it as a plain int.
     */
    private final int donationTotal;
    private final int promoTotal;
    private final int giftCardsTotal;

    /**
     * Private, so only Builder.build calls it, and only after its checks pass. Every reference
     * field except coupon and tipType is therefore non-null in any instance.
     */
    private OrderSummary(boolean isAsap, FulfillmentType orderType, boolean isEtaVisible, String eta,
            String restaurantName, List<GHSICartDataModel.GHSIOrderItem> orderItems, GHSICouponDataModel coupon,
            float subtotal, boolean shouldShowCombinedTaxesAndFees, String taxesAndFees, float tax, float fees,
            float deliveryFee, List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems, float tip,
            GHSICartDataModel.TipTypes tipType, CartData reward, int donationTotal, int promoTotal,
            int giftCardsTotal) {
        this.isAsap = isAsap;
        this.orderType = orderType;
        this.isEtaVisible = isEtaVisible;
        this.eta = eta;
        this.restaurantName = restaurantName;
        this.orderItems = orderItems;
        this.coupon = coupon;
        this.subtotal = subtotal;
        this.shouldShowCombinedTaxesAndFees = shouldShowCombinedTaxesAndFees;
        this.taxesAndFees = taxesAndFees;
        this.tax = tax;
        this.fees = fees;
        this.deliveryFee = deliveryFee;
        this.feeItems = feeItems;
        this.tip = tip;
        this.tipType = tipType;
        this.reward = reward;
        this.donationTotal = donationTotal;
        this.promoTotal = promoTotal;
        this.giftCardsTotal = giftCardsTotal;
    }

    @Override
    public boolean isAsap() {
        return isAsap;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public boolean isLate() {
        return isEtaVisible;
    }

    @Override
    public String getEstimatedTime() {
        return eta;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public List<GHSICartDataModel.GHSIOrderItem> getOrderItems() {
        return orderItems;
    }

    @Override
    public GHSICouponDataModel getCoupon() {
        return coupon;
    }

    @Override
    public float getSubtotal() {
        return subtotal;
    }

    @Override
    public boolean hasNote() {
        return shouldShowCombinedTaxesAndFees;
    }

    @Override
    public String getNote() {
        return taxesAndFees;
    }

    @Override
    public float getTax() {
        return tax;
    }

    @Override
    public float getFees() {
        return fees;
    }

    @Override
    public float getDiscount() {
        return deliveryFee;
    }

    @Override
    public List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> getFeeItems() {
        return feeItems;
    }

    @Override
    public float getTip() {
        return tip;
    }

    @Override
    public GHSICartDataModel.TipTypes getTipType() {
        return tipType;
    }

    @Override
    public CartData getLoyalty() {
        return reward;
    }

    @Override
    public int getSelectedPosition() {
        return donationTotal;
    }

    @Override
    public int getPromoCodeTotal() {
        return promoTotal;
    }

    @Override
    public int getGiftCardTotal() {
        return giftCardsTotal;
    }

    @Override
    public String toString() {
        // Lists the fields under their stored names, such as isEtaVisible and deliveryFee, not
        // under the accessor names.
        return "Result{isAsap=" + isAsap + ", orderType=" + orderType + ", isEtaVisible=" + isEtaVisible + ", eta="
                + eta + ", restaurantName=" + restaurantName + ", orderItems=" + orderItems + ", coupon=" + coupon
                + ", subtotal=" + subtotal + ", shouldShowCombinedTaxesAndFees=" + shouldShowCombinedTaxesAndFees
                + ", taxesAndFees=" + taxesAndFees + ", tax=" + tax + ", fees=" + fees + ", deliveryFee="
                + deliveryFee + ", feeItems=" + feeItems + ", tip=" + tip + ", tipType=" + tipType + ", reward="
                + reward + ", donationTotal=" + donationTotal + ", promoTotal=" + promoTotal + ", giftCardsTotal="
                + giftCardsTotal + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any CheckoutSummaryStream.CheckoutSummary through its accessors. Fields known to be
        // non-null are compared with a bare equals call. Making one of them nullable therefore
        // also needs a null-safe comparison here and in hashCode.
        if (o instanceof CheckoutSummaryStream.CheckoutSummary) {
            CheckoutSummaryStream.CheckoutSummary that = (CheckoutSummaryStream.CheckoutSummary) o;
            // Floats are compared by bit pattern, as Float.equals does. Two NaN values match,
            // while 0.0f and -0.0f (bits 0 and 0x80000000) do not, which keeps equals in line with
            // the floatToIntBits values that hashCode mixes. orderItems and feeItems use
            // List.equals, so the same elements in a different order do not match.
            return isAsap == that.isAsap()
                    && orderType.equals(that.getOrderType())
                    && isEtaVisible == that.isLate()
                    && eta.equals(that.getEstimatedTime())
                    && restaurantName.equals(that.getRestaurantName())
                    && orderItems.equals(that.getOrderItems())
                    && (coupon == null ? that.getCoupon() == null : coupon.equals(that.getCoupon()))
                    && Float.floatToIntBits(subtotal) == Float.floatToIntBits(that.getSubtotal())
                    && shouldShowCombinedTaxesAndFees == that.hasNote()
                    && taxesAndFees.equals(that.getNote())
                    && Float.floatToIntBits(tax) == Float.floatToIntBits(that.getTax())
                    && Float.floatToIntBits(fees) == Float.floatToIntBits(that.getFees())
                    && Float.floatToIntBits(deliveryFee) == Float.floatToIntBits(that.getDiscount())
                    && feeItems.equals(that.getFeeItems())
                    && Float.floatToIntBits(tip) == Float.floatToIntBits(that.getTip())
                    && (tipType == null ? that.getTipType() == null : tipType.equals(that.getTipType()))
                    && reward.equals(that.getLoyalty())
                    && donationTotal == that.getSelectedPosition()
                    && promoTotal == that.getPromoCodeTotal()
                    && giftCardsTotal == that.getGiftCardTotal();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. It starts at 1 and, for each field, multiplies by
        // 1000003 and XORs in that field's hash, with int overflow wrapping. Booleans add 1231 or
        // 1237, the values Boolean.hashCode uses. Floats add their floatToIntBits, ints add
        // themselves, and a null coupon or tipType adds 0.
        int h = 1;
        h *= 1000003;
        h ^= isAsap ? 1231 : 1237;
        h *= 1000003;
        h ^= orderType.hashCode();
        h *= 1000003;
        h ^= isEtaVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= eta.hashCode();
        h *= 1000003;
        h ^= restaurantName.hashCode();
        h *= 1000003;
        h ^= orderItems.hashCode();
        h *= 1000003;
        h ^= (coupon == null) ? 0 : coupon.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(subtotal);
        h *= 1000003;
        h ^= shouldShowCombinedTaxesAndFees ? 1231 : 1237;
        h *= 1000003;
        h ^= taxesAndFees.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(tax);
        h *= 1000003;
        h ^= Float.floatToIntBits(fees);
        h *= 1000003;
        h ^= Float.floatToIntBits(deliveryFee);
        h *= 1000003;
        h ^= feeItems.hashCode();
        h *= 1000003;
        h ^= Float.floatToIntBits(tip);
        h *= 1000003;
        h ^= (tipType == null) ? 0 : tipType.hashCode();
        h *= 1000003;
        h ^= reward.hashCode();
        h *= 1000003;
        h ^= donationTotal;
        h *= 1000003;
        h ^= promoTotal;
        h *= 1000003;
        h ^= giftCardsTotal;
        return h;
    }

    @Override
    public CheckoutSummaryStream.CheckoutSummary.Builder toBuilder() {
        // Returns a new Builder preloaded with this summary's values. Changing the builder never
        // alters this instance, though both share the same list and object references.
        return new Builder(this);
    }

    /**
     * Mutable staging area for one summary. Primitive properties are held boxed so that build can
     * tell a value that was never set (null) from a set false, 0 or 0.0f.
     */
    static final class Builder extends CheckoutSummaryStream.CheckoutSummary.Builder {

        private Boolean isAsap;
        private FulfillmentType orderType;
        private Boolean isEtaVisible;
        private String eta;
        private String restaurantName;
        private List<GHSICartDataModel.GHSIOrderItem> orderItems;
        private GHSICouponDataModel coupon;
        private Float subtotal;
        private Boolean shouldShowCombinedTaxesAndFees;
        private String taxesAndFees;
        private Float tax;
        private Float fees;
        private Float deliveryFee;
        private List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems;
        private Float tip;
        private GHSICartDataModel.TipTypes tipType;
        private CartData reward;
        private Integer donationTotal;
        private Integer promoTotal;
        private Integer giftCardsTotal;

        /**
         * Starts with every property null, so build fails until each required setter has been
         * called.
         */
        Builder() {}

        /**
         * Copies every value through the accessors of any CheckoutSummary, not only OrderSummary,
         * boxing the primitives. coupon and tipType may arrive as null.
         */
        private Builder(CheckoutSummaryStream.CheckoutSummary source) {
            this.isAsap = source.isAsap();
            this.orderType = source.getOrderType();
            this.isEtaVisible = source.isLate();
            this.eta = source.getEstimatedTime();
            this.restaurantName = source.getRestaurantName();
            this.orderItems = source.getOrderItems();
            this.coupon = source.getCoupon();
            this.subtotal = source.getSubtotal();
            this.shouldShowCombinedTaxesAndFees = source.hasNote();
            this.taxesAndFees = source.getNote();
            this.tax = source.getTax();
            this.fees = source.getFees();
            this.deliveryFee = source.getDiscount();
            this.feeItems = source.getFeeItems();
            this.tip = source.getTip();
            this.tipType = source.getTipType();
            this.reward = source.getLoyalty();
            this.donationTotal = source.getSelectedPosition();
            this.promoTotal = source.getPromoCodeTotal();
            this.giftCardsTotal = source.getGiftCardTotal();
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setAsap(boolean isAsap) {
            // Autoboxed on assignment. Any call, even setAsap(false), counts as set for build.
            this.isAsap = isAsap;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setOrderType(FulfillmentType orderType) {
            // The setters for required reference fields throw NullPointerException on null at
            // once, so a bad value fails at the call that passed it rather than later in build.
            // setEstimatedTime, setRestaurantName, setOrderItems, setNote, setFeeItems and
            // setLoyalty follow the same rule.
            if (orderType == null) {
                throw new NullPointerException("Null orderType");
            }
            this.orderType = orderType;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setLate(boolean isEtaVisible) {
            this.isEtaVisible = isEtaVisible;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setEstimatedTime(String eta) {
            if (eta == null) {
                throw new NullPointerException("Null eta");
            }
            this.eta = eta;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setRestaurantName(String restaurantName) {
            if (restaurantName == null) {
                throw new NullPointerException("Null restaurantName");
            }
            this.restaurantName = restaurantName;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setOrderItems(List<GHSICartDataModel.GHSIOrderItem> orderItems) {
            if (orderItems == null) {
                throw new NullPointerException("Null orderItems");
            }
            this.orderItems = orderItems;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setCoupon(GHSICouponDataModel coupon) {
            // No null check here: a null coupon is allowed and stays null in the built summary.
            this.coupon = coupon;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setSubtotal(float subtotal) {
            // Any float is accepted, including NaN and negative values; no range is checked. The
            // other float setters work the same way.
            this.subtotal = subtotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setHasNote(
                boolean shouldShowCombinedTaxesAndFees) {
            // Independent of setNote. build requires both, and nothing here ties the flag to the
            // content of the note.
            this.shouldShowCombinedTaxesAndFees = shouldShowCombinedTaxesAndFees;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setNote(String taxesAndFees) {
            if (taxesAndFees == null) {
                throw new NullPointerException("Null taxesAndFees");
            }
            this.taxesAndFees = taxesAndFees;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setTax(float tax) {
            this.tax = tax;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setFees(float fees) {
            this.fees = fees;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setDiscount(float deliveryFee) {
            this.deliveryFee = deliveryFee;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setFeeItems(
                List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems) {
            if (feeItems == null) {
                throw new NullPointerException("Null feeItems");
            }
            this.feeItems = feeItems;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setTip(float tip) {
            this.tip = tip;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setTipType(GHSICartDataModel.TipTypes tipType) {
            // Like setCoupon, this accepts null, and build does not list tipType as required.
            this.tipType = tipType;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setLoyalty(CartData reward) {
            if (reward == null) {
                throw new NullPointerException("Null reward");
            }
            this.reward = reward;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setSelectedPosition(int donationTotal) {
            // The three int totals accept any value, negatives included, with no range check.
            this.donationTotal = donationTotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setPromoCodeTotal(int promoTotal) {
            this.promoTotal = promoTotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary.Builder setGiftCardTotal(int giftCardsTotal) {
            this.giftCardsTotal = giftCardsTotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.CheckoutSummary build() {
            // Checks each required field in declaration order and appends its name, so the message
            // lists every gap at once. For example, a builder with every setter called except
            // setTip and setLoyalty throws IllegalStateException with "Missing required
            // properties: tip reward". coupon and tipType are left out of the checks, so they may
            // stay null.
            String missing = "";
            if (isAsap == null) {
                missing = missing + " isAsap";
            }
            if (orderType == null) {
                missing = missing + " orderType";
            }
            if (isEtaVisible == null) {
                missing = missing + " isEtaVisible";
            }
            if (eta == null) {
                missing = missing + " eta";
            }
            if (restaurantName == null) {
                missing = missing + " restaurantName";
            }
            if (orderItems == null) {
                missing = missing + " orderItems";
            }
            if (subtotal == null) {
                missing = missing + " subtotal";
            }
            if (shouldShowCombinedTaxesAndFees == null) {
                missing = missing + " shouldShowCombinedTaxesAndFees";
            }
            if (taxesAndFees == null) {
                missing = missing + " taxesAndFees";
            }
            if (tax == null) {
                missing = missing + " tax";
            }
            if (fees == null) {
                missing = missing + " fees";
            }
            if (deliveryFee == null) {
                missing = missing + " deliveryFee";
            }
            if (feeItems == null) {
                missing = missing + " feeItems";
            }
            if (tip == null) {
                missing = missing + " tip";
            }
            if (reward == null) {
                missing = missing + " reward";
            }
            if (donationTotal == null) {
                missing = missing + " donationTotal";
            }
            if (promoTotal == null) {
                missing = missing + " promoTotal";
            }
            if (giftCardsTotal == null) {
                missing = missing + " giftCardsTotal";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Boxed values unbox into the constructor's primitives here. The checks above ensure
            // none is null; unboxing a null would throw NullPointerException.
            return new OrderSummary(isAsap, orderType, isEtaVisible, eta, restaurantName, orderItems, coupon,
                    subtotal, shouldShowCombinedTaxesAndFees, taxesAndFees, tax, fees, deliveryFee, feeItems, tip,
                    tipType, reward, donationTotal, promoTotal, giftCardsTotal);
        }
    }
}
