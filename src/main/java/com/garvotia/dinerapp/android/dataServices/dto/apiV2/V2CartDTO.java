/*
 * Holds a cart read from the API and moves it through a Parcel. The cart adds its own state,
 * contact phone, edit-window text and ordering info to the order fields it inherits from
 * V2OrderDTO. The parcel constructor and writeToParcel both handle the parent's data first and
 * then these four fields in one fixed order, so the two must change together. The getters turn the
 * raw text into what GHSICartDataModel asks for: a state enum and an edit-window time in
 * milliseconds.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A cart as the API returns it: the order fields of V2OrderDTO plus the cart's own state,
 * contact phone, ordering info and edit window.
 */
public class V2CartDTO extends V2OrderDTO implements GHSICartDataModel {
    /**
     * Raw state text, mapped to a GHSCartState only when getCartState is called.
     */
    protected String cart_state;
    protected String customer_contact_phone;
    /**
     * Timestamp text for when edits close; it is kept raw and parsed on each
     * getEditWindowCloseMillis call.
     */
    protected String edit_window_close;
    protected V2OrderingInfo ordering_info;

    public V2CartDTO() {
    }

    protected V2CartDTO(Parcel in) {
        // The parent's fields are read first because writeToParcel writes them first, and the
        // reads below must follow the writes one for one.
        super(in);
        cart_state = in.readString();
        customer_contact_phone = in.readString();
        edit_window_close = in.readString();
        ordering_info = in.readParcelable(V2OrderingInfo.class.getClassLoader());
    }

    @Override
    public String getCartId() {
        return id;
    }

    @Override
    public GHSICartDataModel.GHSCartState getCartState() {
        if (cart_state == null) {
            return null;
        }
        // Returns the first GHSCartState whose name equals the text when case is ignored, so text
        // that differs only in case gives the same state. A missing or unknown state gives null,
        // so callers must handle null.
        for (GHSICartDataModel.GHSCartState state : GHSICartDataModel.GHSCartState.values()) {
            if (state.name().equalsIgnoreCase(cart_state)) {
                return state;
            }
        }
        return null;
    }

    @Override
    public String getCustomerContactPhone() {
        return customer_contact_phone;
    }

    @Override
    public GHSICartDataModel.GHSIOrderingInfo getOrderingInfo() {
        return ordering_info;
    }

    @Override
    public long getEditWindowCloseMillis() {
        // A missing timestamp gives 0. Otherwise the text must fit this pattern, with milliseconds
        // and a literal trailing Z, for CurrencyUtils.parseMillis to read it.
        return edit_window_close == null ? 0 : CurrencyUtils.parseMillis(edit_window_close, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent first and then the cart fields, matching the read order of the parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(cart_state);
        dest.writeString(customer_contact_phone);
        dest.writeString(edit_window_close);
        dest.writeParcelable(ordering_info, flags);
    }

    public static final Parcelable.Creator<V2CartDTO> CREATOR = new Parcelable.Creator<V2CartDTO>() {
        @Override
        public V2CartDTO createFromParcel(Parcel in) { return new V2CartDTO(in); }

        @Override
        public V2CartDTO[] newArray(int size) { return new V2CartDTO[size]; }
    };

    /** The restaurant's ordering window for this cart: its ETA and the order tiers. */
    public static class V2OrderingInfo implements GHSICartDataModel.GHSIOrderingInfo, Parcelable {
        /**
         * Boxed so that a missing ETA stays null through the parcel, since writeValue and
         * readValue carry null; getEta turns null into 0.
         */
        protected Long eta;
        protected ArrayList<V2OrderingInfoTier> tiers;

        protected V2OrderingInfo(Parcel in) {
            eta = (Long) in.readValue(Long.class.getClassLoader());
            // A fresh list is made before readList fills it, so tiers is never null once this
            // constructor returns.
            tiers = new ArrayList<>();
            in.readList(tiers, V2OrderingInfoTier.class.getClassLoader());
        }

        @Override
        public long getEta() {
            return eta != null ? eta : 0;
        }

        @Override
        public List<GHSICartDataModel.GHSIOrderingInfoTier> getTiers() {
            // Copies the tiers into a new list of the interface type, so callers can change the
            // result without touching tiers; a null field gives an empty list.
            return tiers != null ? new ArrayList<>(tiers) : new ArrayList<>();
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(eta);
            dest.writeList(tiers);
        }

        public static final Parcelable.Creator<V2OrderingInfo> CREATOR = new Parcelable.Creator<V2OrderingInfo>() {
            @Override
            public V2OrderingInfo createFromParcel(Parcel in) { return new V2OrderingInfo(in); }

            @Override
            public V2OrderingInfo[] newArray(int size) { return new V2OrderingInfo[size]; }
        };
    }

    public static class V2OrderingInfoTier implements GHSICartDataModel.GHSIOrderingInfoTier, Parcelable {
        protected String threshold_type;

        protected V2OrderingInfoTier(Parcel in) {
            threshold_type = in.readString();
        }

        @Override
        public String getThresholdType() {
            return threshold_type;
        }

        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(threshold_type);
        }

        public static final Parcelable.Creator<V2OrderingInfoTier> CREATOR = new Parcelable.Creator<V2OrderingInfoTier>() {
            @Override
            public V2OrderingInfoTier createFromParcel(Parcel in) { return new V2OrderingInfoTier(in); }

            @Override
            public V2OrderingInfoTier[] newArray(int size) { return new V2OrderingInfoTier[size]; }
        };
    }
}
