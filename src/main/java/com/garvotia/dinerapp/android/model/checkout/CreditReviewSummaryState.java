/*
 * Saves and restores a view's instance state through a Parcel. The superclass state comes first,
 * followed by an event instance, a position, an expanded flag and an offset. writeToParcel writes
 * these fields in the same order that the Parcel constructor reads them, and CREATOR feeds parcels
 * back through that constructor. Any field added on one side must be added at the same place on
 * the other.
 */
package com.garvotia.dinerapp.android.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

public class CreditReviewSummaryState extends View.BaseSavedState {

    private IEventInstance eventInstance;

    private int position;

    private boolean expanded;

    private int offset;

    public CreditReviewSummaryState(Parcelable superState, IEventInstance eventInstance,int position, boolean expanded, int offset) {
        super(superState);
        this.eventInstance = eventInstance;
        this.position = position;
        this.expanded = expanded;
        this.offset = offset;
    }

    private CreditReviewSummaryState(Parcel source) {
        super(source);
        eventInstance = source.readParcelable(IEventInstance.class.getClassLoader());
        position = source.readInt();
        // The flag travels as a single byte. CurrencyUtils.toByte encodes it in writeToParcel and
        // CurrencyUtils.toBoolean decodes it here, so the two helpers must stay paired.
        expanded = CurrencyUtils.toBoolean(Byte.valueOf(source.readByte()));
        offset = source.readInt();

    }

    public IEventInstance getEventInstance() {
        return eventInstance;
    }

    public int getPosition() {
        return position;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public int getOffset() {
        return offset;
    }

    public static final Parcelable.Creator<CreditReviewSummaryState> CREATOR = new Parcelable.Creator<CreditReviewSummaryState>() {
        @Override
        public CreditReviewSummaryState createFromParcel(Parcel source) {
            return new CreditReviewSummaryState(source);
        }

        @Override
        public CreditReviewSummaryState[] newArray(int size) {
            return new CreditReviewSummaryState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base state is written first because the base constructor reads it first from the
        // same parcel.
        super.writeToParcel(out, flags);
        out.writeParcelable(eventInstance, flags);
        out.writeInt(position);
        out.writeByte(CurrencyUtils.toByte(expanded));
        out.writeInt(offset);
    }



}
