/*
 * Holds the charges of an order or cart and carries them through a Parcel. The top class bundles
 * line items, tip, fees, taxes, donations, diner totals, add-ons and coupons. Each nested
 * Parcelable class parcels its own fields, and each parcel constructor reads exactly what its
 * writeToParcel wrote, in the same order. Amounts are boxed Integers written with writeValue, so a
 * missing amount stays null instead of turning into 0. Only the fee item and the coupon convert
 * cents to dollars, and they treat a missing amount differently: the fee item gives 0 and the
 * coupon gives null.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;

/**
 * The charges of an order or cart as the API sends them. All amounts are in cents.
 */
public class V2OrderChargesDTO implements Parcelable {
    protected V2OrderLines lines;
    protected V2Tip tip;
    protected V2OrderFees fees;
    /**
     * Taxes and donations share V2Total, because each is only a single total amount.
     */
    protected V2Total taxes;
    protected V2Total donations;
    /**
     * Boxed so that null (not sent) and 0 stay distinct through the parcel.
     */
    protected Integer diner_subtotal;
    protected Integer diner_grand_total;
    protected ArrayList<V2AddOns> add_ons;
    protected ArrayList<V2CouponDTO> coupons;

    protected V2OrderChargesDTO(Parcel in) {
        // Reads follow writeToParcel field by field; readParcelable returns null wherever null was
        // written.
        lines = in.readParcelable(V2OrderLines.class.getClassLoader());
        tip = in.readParcelable(V2Tip.class.getClassLoader());
        fees = in.readParcelable(V2OrderFees.class.getClassLoader());
        taxes = in.readParcelable(V2Total.class.getClassLoader());
        donations = in.readParcelable(V2Total.class.getClassLoader());
        diner_subtotal = (Integer) in.readValue(Integer.class.getClassLoader());
        diner_grand_total = (Integer) in.readValue(Integer.class.getClassLoader());
        // Fresh lists are filled by readList, so add_ons and coupons are never null after this
        // constructor.
        add_ons = new ArrayList<>();
        in.readList(add_ons, V2AddOns.class.getClassLoader());
        coupons = new ArrayList<>();
        in.readList(coupons, V2CouponDTO.class.getClassLoader());
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the constructor's read order, which readParcelable and readValue rely on.
        dest.writeParcelable(lines, flags);
        dest.writeParcelable(tip, flags);
        dest.writeParcelable(fees, flags);
        dest.writeParcelable(taxes, flags);
        dest.writeParcelable(donations, flags);
        dest.writeValue(diner_subtotal);
        dest.writeValue(diner_grand_total);
        dest.writeList(add_ons);
        dest.writeList(coupons);
    }

    /**
     * Rebuilds the charges from a Parcel through the parcel constructor.
     */
    public static final Parcelable.Creator<V2OrderChargesDTO> CREATOR = new Parcelable.Creator<V2OrderChargesDTO>() {
        @Override
        public V2OrderChargesDTO createFromParcel(Parcel in) { return new V2OrderChargesDTO(in); }

        @Override
        public V2OrderChargesDTO[] newArray(int size) { return new V2OrderChargesDTO[size]; }
    };

    /**
     * A holder for the line items; after unparcelling, line_items is always a list, never null.
     */
    public static class V2OrderLines implements Parcelable {
        protected ArrayList<V2OrderLineDTO> line_items;

        protected V2OrderLines(Parcel in) {
            line_items = new ArrayList<>();
            in.readList(line_items, V2OrderLineDTO.class.getClassLoader());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each item together with its type, which lets readList in the
            // constructor rebuild the V2OrderLineDTO items.
            dest.writeList(line_items);
        }

        public static final Parcelable.Creator<V2OrderLines> CREATOR = new Parcelable.Creator<V2OrderLines>() {
            @Override
            public V2OrderLines createFromParcel(Parcel in) { return new V2OrderLines(in); }

            @Override
            public V2OrderLines[] newArray(int size) { return new V2OrderLines[size]; }
        };
    }

    /** The tip: its type (see GHSICartDataModel.TipTypes) and amount. */
    public static class V2Tip implements Parcelable {
        protected String type;
        protected Integer amount;

        /**
         * The amount is read with readValue, so a tip without an amount stays null.
         */
        protected V2Tip(Parcel in) {
            type = in.readString();
            amount = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeValue(amount);
        }

        public static final Parcelable.Creator<V2Tip> CREATOR = new Parcelable.Creator<V2Tip>() {
            @Override
            public V2Tip createFromParcel(Parcel in) { return new V2Tip(in); }

            @Override
            public V2Tip[] newArray(int size) { return new V2Tip[size]; }
        };
    }

    /**
     * One optional total in cents, used for both taxes and donations.
     */
    public static class V2Total implements Parcelable {
        protected Integer total;

        protected V2Total(Parcel in) {
            total = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue records the type and the value, or null, so readValue can return the same
            // Integer.
            dest.writeValue(total);
        }

        public static final Parcelable.Creator<V2Total> CREATOR = new Parcelable.Creator<V2Total>() {
            @Override
            public V2Total createFromParcel(Parcel in) { return new V2Total(in); }

            @Override
            public V2Total[] newArray(int size) { return new V2Total[size]; }
        };
    }

    /** The fees: their total, the delivery fee and each fee item. */
    public static class V2OrderFees implements Parcelable {
        protected Integer total;
        protected Integer delivery;
        protected ArrayList<V2FeeItem> fee_items;

        protected V2OrderFees(Parcel in) {
            total = (Integer) in.readValue(Integer.class.getClassLoader());
            delivery = (Integer) in.readValue(Integer.class.getClassLoader());
            // A fresh list is filled here, so fee_items is never null after unparcelling.
            fee_items = new ArrayList<>();
            in.readList(fee_items, V2FeeItem.class.getClassLoader());
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the two optional amounts and then the list, in the constructor's read order.
            dest.writeValue(total);
            dest.writeValue(delivery);
            dest.writeList(fee_items);
        }

        public static final Parcelable.Creator<V2OrderFees> CREATOR = new Parcelable.Creator<V2OrderFees>() {
            @Override
            public V2OrderFees createFromParcel(Parcel in) { return new V2OrderFees(in); }

            @Override
            public V2OrderFees[] newArray(int size) { return new V2OrderFees[size]; }
        };

        /**
         * One fee with its name, its raw type text and its amount in cents.
         */
        public static class V2FeeItem implements Parcelable {
            protected String name;
            protected String type;
            protected Integer calculated_amount;

            protected V2FeeItem(Parcel in) {
                name = in.readString();
                type = in.readString();
                calculated_amount = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            public String getName() {
                return name;
            }

            /** The raw fee type; compare with FeeType.toString(). */
            public String getType() {
                return type;
            }

            /** The amount in dollars, 0 when none was sent. */
            public float getCalculatedAmount() {
                // Converts cents to dollars only when an amount was sent: 250 cents gives 2.5, and
                // a null amount gives 0.0 rather than null.
                return calculated_amount != null ? CurrencyUtils.toDollars(calculated_amount) : 0.0f;
            }

            @Override
            public int describeContents() { return 0; }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(type);
                // calculated_amount is written last and with writeValue, matching the constructor.
                dest.writeValue(calculated_amount);
            }

            public static final Parcelable.Creator<V2FeeItem> CREATOR = new Parcelable.Creator<V2FeeItem>() {
                @Override
                public V2FeeItem createFromParcel(Parcel in) { return new V2FeeItem(in); }

                @Override
                public V2FeeItem[] newArray(int size) { return new V2FeeItem[size]; }
            };

            /**
             * Four fee kinds; type text that names none of them matches no value here.
             */
            public enum FeeType {
                DELIVERY,
                SERVICE,
                SMALL_ORDER_FEE,
                CHAIN_SMALL_ORDER_FEE
            }
        }
    }

    /**
     * An add-on given by id and type, both kept as raw strings.
     */
    public static class V2AddOns implements Parcelable {
        protected String id;
        protected String type;

        protected V2AddOns(Parcel in) {
            id = in.readString();
            type = in.readString();
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id and then type, matching the constructor; swapping either side would swap
            // the two strings.
            dest.writeString(id);
            dest.writeString(type);
        }

        public static final Parcelable.Creator<V2AddOns> CREATOR = new Parcelable.Creator<V2AddOns>() {
            @Override
            public V2AddOns createFromParcel(Parcel in) { return new V2AddOns(in); }

            @Override
            public V2AddOns[] newArray(int size) { return new V2AddOns[size]; }
        };
    }

    /** A coupon applied to the order. Amounts are sent in cents. */
    public static class V2CouponDTO implements GHSICouponDataModel, Parcelable {
        /**
         * The record's own id, held apart from coupon_id.
         */
        protected String id;
        protected String coupon_id;
        protected String description;
        protected String restaurant_id;
        protected Integer minimum_amount;
        protected Integer amount;

        protected V2CouponDTO(Parcel in) {
            id = in.readString();
            coupon_id = in.readString();
            description = in.readString();
            restaurant_id = in.readString();
            // Amounts are read with readValue, so a coupon without a minimum keeps null.
            minimum_amount = (Integer) in.readValue(Integer.class.getClassLoader());
            amount = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public String getId() { return id; }

        @Override
        public String getCouponId() { return coupon_id; }

        @Override
        public String getDescription() { return description; }

        @Override
        public String getRestaurantId() { return restaurant_id; }

        /**
         * The cents getters return the stored values unchanged, null included.
         */
        @Override
        public Integer getMinimumAmountInCents() { return minimum_amount; }

        @Override
        public Integer getAmountInCents() { return amount; }

        @Override
        public Float getMinimumAmount() {
            // Unlike V2FeeItem.getCalculatedAmount, a missing amount stays null here, so callers
            // must check before unboxing; 500 cents gives 5.0.
            return minimum_amount != null ? CurrencyUtils.toDollars(minimum_amount) : null;
        }

        @Override
        public Float getAmount() {
            return amount != null ? CurrencyUtils.toDollars(amount) : null;
        }

        @Override
        public int describeContents() { return 0; }

        /**
         * Writes the six fields in the constructor's read order, with the amounts going through
         * writeValue to keep null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(coupon_id);
            dest.writeString(description);
            dest.writeString(restaurant_id);
            dest.writeValue(minimum_amount);
            dest.writeValue(amount);
        }

        /**
         * Lets readList in the outer constructor rebuild each coupon.
         */
        public static final Parcelable.Creator<V2CouponDTO> CREATOR = new Parcelable.Creator<V2CouponDTO>() {
            @Override
            public V2CouponDTO createFromParcel(Parcel in) { return new V2CouponDTO(in); }

            @Override
            public V2CouponDTO[] newArray(int size) { return new V2CouponDTO[size]; }
        };
    }
}
