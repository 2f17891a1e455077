/*
 * Extends the validated cart with a checkout token and the list of payment types the server
 * allows. The Parcel constructor reads the superclass fields first, then the token, then the list,
 * matching the order writeToParcel writes them. getAllowedPaymentTypes returns a fresh copy typed
 * as the interface, and getAvailablePaymentTypes builds on that copy to produce enum values.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAllowedPaymentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill of a cart: the validated cart plus its checkout token and the payment types allowed.
 */
public class V2BillModelDTO extends V2ValidatedCartDTO implements GHSIBillModel {
    protected String checkout_token;
    protected ArrayList<V2AllowedPaymentTypeDTO> allowed_payment_types;

    protected V2BillModelDTO(Parcel in) {
        super(in);
        checkout_token = in.readString();
        // readList appends into an existing list, so one is created first. After unparcelling the
        // field is therefore a list, and it is empty when nothing was read.
        allowed_payment_types = new ArrayList<>();
        in.readList(allowed_payment_types, V2AllowedPaymentTypeDTO.class.getClassLoader());
    }

    @Override
    public String getCheckoutToken() {
        return checkout_token;
    }

    @Override
    public List<GHSIAllowedPaymentType> getAllowedPaymentTypes() {
        // Returns a copy, so callers cannot change the stored list; a null field gives an empty
        // list rather than null.
        return allowed_payment_types != null ? new ArrayList<>(allowed_payment_types) : new ArrayList<>();
    }

    /** The allowed payment types as enum values, in the server's order, skipping unknown ones. */
    @Override
    public List<GHSICartPaymentDataModel.PaymentTypes> getAvailablePaymentTypes() {
        List<GHSICartPaymentDataModel.PaymentTypes> types = new ArrayList<>();
        for (GHSIAllowedPaymentType allowed : getAllowedPaymentTypes()) {
            // Entries with a null type are dropped; three allowed types with one null type give a
            // two-element list.
            if (allowed.getType() != null) {
                types.add(allowed.getType());
            }
        }
        return types;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass data first, because the Parcel constructor calls super(in) before
        // it reads its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(checkout_token);
        dest.writeList(allowed_payment_types);
    }

    public static final Parcelable.Creator<V2BillModelDTO> CREATOR = new Parcelable.Creator<V2BillModelDTO>() {
        @Override
        public V2BillModelDTO createFromParcel(Parcel in) { return new V2BillModelDTO(in); }

        @Override
        public V2BillModelDTO[] newArray(int size) { return new V2BillModelDTO[size]; }
    };
}
