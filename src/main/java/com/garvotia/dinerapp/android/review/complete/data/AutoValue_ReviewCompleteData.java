/*
 * Carries ReviewCompleteData through a Parcel by writing its five values one after another and
 * reading them back in the same sequence. The constructor only forwards to the superclass. CREATOR
 * rebuilds an instance from a parcel, and writeToParcel produces exactly the layout that CREATOR
 * consumes. Any change to one side needs the matching change on the other, or every later read
 * shifts.
 */
package com.garvotia.dinerapp.android.review.complete.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

import java.util.List;

/**
 * Parcelable form of ReviewCompleteData. writeToParcel and createFromParcel list the fields in the
 * same order; the nullable rating, name and id travel with a presence flag, the lists as lists.
 */
final class AutoValue_ReviewCompleteData extends $AutoValue_ReviewCompleteData {

    AutoValue_ReviewCompleteData(
            Integer rating,
            String restaurantName,
            String restaurantId,
            List<GHSIOrderReviewDataModel> orderReviews,
            List<GHSIPastOrderDataModel> reviewableOrders) {
        super(rating, restaurantName, restaurantId, orderReviews, reviewableOrders);
    }

    public static final Parcelable.Creator<AutoValue_ReviewCompleteData> CREATOR
            = new Parcelable.Creator<AutoValue_ReviewCompleteData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ReviewCompleteData createFromParcel(Parcel in) {
            // Both lists are read with this class loader, which resolves the classes of their
            // elements.
            ClassLoader loader = ReviewCompleteData.class.getClassLoader();
            // Each optional value is read as a flag and then the value. 0 means a value follows,
            // and any other flag means null with nothing further read. A rating of 4 arrives as 0,
            // 4, and a missing rating as a lone 1.
            return new AutoValue_ReviewCompleteData(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (List<GHSIOrderReviewDataModel>) in.readArrayList(loader),
                    (List<GHSIPastOrderDataModel>) in.readArrayList(loader));
        }

        @Override
        public AutoValue_ReviewCompleteData[] newArray(int size) {
            return new AutoValue_ReviewCompleteData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Skipping the value when it is null keeps the next read aligned with what
        // createFromParcel expects.
        if (getRating() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getRating());
        }
        if (getRestaurantName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRestaurantName());
        }
        if (getRestaurantId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getRestaurantId());
        }
        dest.writeList(getOrderReviews());
        dest.writeList(getReviewableOrders());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
