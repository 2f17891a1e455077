package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartData;

import java.util.List;

/**
 * Immutable checkout summary. Only coupon and tipType may be null. Every other reference field is
 * non-null because Builder is the only caller of the private constructor.
 */
final class OrderSummary extends CheckoutSummaryStream.Result {

    private final boolean isAsap;
    private final FulfillmentType orderType;
    private final boolean isEtaVisible;
    private final String eta;
    private final String restaurantName;
    /**
     * Kept exactly as passed in, with no copy made here. Later changes to the list show through
     * this summary and its hashCode.
     */
    private final List<GHSICartDataModel.GHSIOrderItem> orderItems;
    private final GHSICouponDataModel coupon;
    /**
     * donationTotal, promoTotal and giftCardsTotal are ints, while subtotal, tax, fees,
     * deliveryFee and tip are floats. equals and hashCode treat the two kinds differently, so keep
     * a new field's kind in step there.
     */
    private final float subtotal;
    private final boolean shouldShowCombinedTaxesAndFees;
    private final String taxesAndFees;
    private final float tax;
    private final float fees;
    private final float deliveryFee;
    private final List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems;
    private final float tip;
    private final GHSICartDataModel.TipTypes tipType;
    private final CartData reward;
    private final int donationTotal;
    private final int promoTotal;
    private final int giftCardsTotal;

    /**
     * No null checks here; the Builder setters and build supply them.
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
    public FulfillmentType orderType() {
        return orderType;
    }

    @Override
    public boolean isEtaVisible() {
        return isEtaVisible;
    }

    @Override
    public String eta() {
        return eta;
    }

    @Override
    public String restaurantName() {
        return restaurantName;
    }

    @Override
    public List<GHSICartDataModel.GHSIOrderItem> orderItems() {
        return orderItems;
    }

    @Override
    public GHSICouponDataModel coupon() {
        return coupon;
    }

    @Override
    public float subtotal() {
        return subtotal;
    }

    @Override
    public boolean shouldShowCombinedTaxesAndFees() {
        return shouldShowCombinedTaxesAndFees;
    }

    @Override
    public String taxesAndFees() {
        return taxesAndFees;
    }

    @Override
    public float tax() {
        return tax;
    }

    @Override
    public float fees() {
        return fees;
    }

    @Override
    public float deliveryFee() {
        return deliveryFee;
    }

    @Override
    public List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems() {
        return feeItems;
    }

    @Override
    public float tip() {
        return tip;
    }

    @Override
    public GHSICartDataModel.TipTypes tipType() {
        return tipType;
    }

    @Override
    public CartData reward() {
        return reward;
    }

    @Override
    public int donationTotal() {
        return donationTotal;
    }

    @Override
    public int promoTotal() {
        return promoTotal;
    }

    @Override
    public int giftCardsTotal() {
        return giftCardsTotal;
    }

    @Override
    public String toString() {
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
        // Matches any CheckoutSummaryStream.Result through its accessors. Fields known to be
        // non-null are compared with a bare equals call. Making one of them nullable therefore
        // also needs a null-safe comparison here and in hashCode.
        if (o instanceof CheckoutSummaryStream.Result) {
            CheckoutSummaryStream.Result that = (CheckoutSummaryStream.Result) o;
            // Floats are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f.
            // This keeps equals consistent with hashCode, which hashes the same bits.
            return isAsap == that.isAsap()
                    && orderType.equals(that.orderType())
                    && isEtaVisible == that.isEtaVisible()
                    && eta.equals(that.eta())
                    && restaurantName.equals(that.restaurantName())
                    && orderItems.equals(that.orderItems())
                    && (coupon == null ? that.coupon() == null : coupon.equals(that.coupon()))
                    && Float.floatToIntBits(subtotal) == Float.floatToIntBits(that.subtotal())
                    && shouldShowCombinedTaxesAndFees == that.shouldShowCombinedTaxesAndFees()
                    && taxesAndFees.equals(that.taxesAndFees())
                    && Float.floatToIntBits(tax) == Float.floatToIntBits(that.tax())
                    && Float.floatToIntBits(fees) == Float.floatToIntBits(that.fees())
                    && Float.floatToIntBits(deliveryFee) == Float.floatToIntBits(that.deliveryFee())
                    && feeItems.equals(that.feeItems())
                    && Float.floatToIntBits(tip) == Float.floatToIntBits(that.tip())
                    && (tipType == null ? that.tipType() == null : tipType.equals(that.tipType()))
                    && reward.equals(that.reward())
                    && donationTotal == that.donationTotal()
                    && promoTotal == that.promoTotal()
                    && giftCardsTotal == that.giftCardsTotal();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field it multiplies by 1000003 and then XORs the field's hash, in
        // the same order as equals. Int overflow wraps and is expected.
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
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
        // A null coupon contributes 0, matching the null-safe check in equals.
        h ^= (coupon == null) ? 0 : coupon.hashCode();
        h *= 1000003;
        // Hashes the raw float bits, which are the same bits equals compares.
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
        // tipType is optional, so a null adds 0.
        h ^= (tipType == null) ? 0 : tipType.hashCode();
        h *= 1000003;
        h ^= reward.hashCode();
        h *= 1000003;
        // Int totals are XOR-ed in directly. For example, a donationTotal of 0 leaves h unchanged
        // at this step.
        h ^= donationTotal;
        h *= 1000003;
        h ^= promoTotal;
        h *= 1000003;
        h ^= giftCardsTotal;
        return h;
    }

    @Override
    public CheckoutSummaryStream.Result.Builder toBuilder() {
        // The new builder starts with every field copied, so you can call one setter and build
        // while keeping the rest.
        return new Builder(this);
    }

    static final class Builder extends CheckoutSummaryStream.Result.Builder {

        /**
         * Boxed types let build tell an unset field from false, 0 or 0.0f. A value that was set to
         * false or 0 passes the check.
         */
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

        Builder() {}

        private Builder(CheckoutSummaryStream.Result source) {
            this.isAsap = source.isAsap();
            this.orderType = source.orderType();
            this.isEtaVisible = source.isEtaVisible();
            this.eta = source.eta();
            this.restaurantName = source.restaurantName();
            this.orderItems = source.orderItems();
            this.coupon = source.coupon();
            this.subtotal = source.subtotal();
            this.shouldShowCombinedTaxesAndFees = source.shouldShowCombinedTaxesAndFees();
            this.taxesAndFees = source.taxesAndFees();
            this.tax = source.tax();
            this.fees = source.fees();
            this.deliveryFee = source.deliveryFee();
            this.feeItems = source.feeItems();
            this.tip = source.tip();
            this.tipType = source.tipType();
            this.reward = source.reward();
            this.donationTotal = source.donationTotal();
            this.promoTotal = source.promoTotal();
            this.giftCardsTotal = source.giftCardsTotal();
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setIsAsap(boolean isAsap) {
            this.isAsap = isAsap;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setOrderType(FulfillmentType orderType) {
            // Required setters throw at once on null instead of waiting for build.
            if (orderType == null) {
                throw new NullPointerException("Null orderType");
            }
            this.orderType = orderType;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setIsEtaVisible(boolean isEtaVisible) {
            this.isEtaVisible = isEtaVisible;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setEta(String eta) {
            if (eta == null) {
                throw new NullPointerException("Null eta");
            }
            this.eta = eta;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setRestaurantName(String restaurantName) {
            if (restaurantName == null) {
                throw new NullPointerException("Null restaurantName");
            }
            this.restaurantName = restaurantName;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setOrderItems(List<GHSICartDataModel.GHSIOrderItem> orderItems) {
            if (orderItems == null) {
                throw new NullPointerException("Null orderItems");
            }
            this.orderItems = orderItems;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setCoupon(GHSICouponDataModel coupon) {
            // coupon has no null check here or in build because it is optional.
            this.coupon = coupon;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setSubtotal(float subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setShouldShowCombinedTaxesAndFees(
                boolean shouldShowCombinedTaxesAndFees) {
            this.shouldShowCombinedTaxesAndFees = shouldShowCombinedTaxesAndFees;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setTaxesAndFees(String taxesAndFees) {
            if (taxesAndFees == null) {
                throw new NullPointerException("Null taxesAndFees");
            }
            this.taxesAndFees = taxesAndFees;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setTax(float tax) {
            this.tax = tax;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setFees(float fees) {
            this.fees = fees;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setDeliveryFee(float deliveryFee) {
            this.deliveryFee = deliveryFee;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setFeeItems(
                List<V2OrderChargesDTO.V2OrderFees.V2FeeItem> feeItems) {
            if (feeItems == null) {
                throw new NullPointerException("Null feeItems");
            }
            this.feeItems = feeItems;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setTip(float tip) {
            this.tip = tip;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setTipType(GHSICartDataModel.TipTypes tipType) {
            // tipType is optional as well, with no check here or in build.
            this.tipType = tipType;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setReward(CartData reward) {
            if (reward == null) {
                throw new NullPointerException("Null reward");
            }
            this.reward = reward;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setDonationTotal(int donationTotal) {
            this.donationTotal = donationTotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setPromoTotal(int promoTotal) {
            this.promoTotal = promoTotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result.Builder setGiftCardsTotal(int giftCardsTotal) {
            this.giftCardsTotal = giftCardsTotal;
            return this;
        }

        @Override
        public CheckoutSummaryStream.Result build() {
            // Lists every unset required field before throwing. For example, if only eta and tip
            // are unset, the message is "Missing required properties: eta tip". coupon and tipType
            // are never listed.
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
            // Unboxing here cannot meet a null, because every boxed field was checked above.
            return new OrderSummary(isAsap, orderType, isEtaVisible, eta, restaurantName, orderItems, coupon,
                    subtotal, shouldShowCombinedTaxesAndFees, taxesAndFees, tax, fees, deliveryFee, feeItems, tip,
                    tipType, reward, donationTotal, promoTotal, giftCardsTotal);
        }
    }
}
