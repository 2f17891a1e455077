/*
 * Adds Android Parcel support to the value class. writeToParcel writes orderId, restaurantId, the
 * flag as int 1 or 0, and expectedTime. CREATOR reads them back in that same order to rebuild an
 * equal instance, which lets the extras travel inside a Bundle.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FutureOrderFragment_FutureOrderExtras extends $AutoValue_FutureOrderFragment_FutureOrderExtras {

    AutoValue_FutureOrderFragment_FutureOrderExtras(
            String orderId,
            String restaurantId,
            boolean isScheduled,
            long expectedTime) {
        super(orderId, restaurantId, isScheduled, expectedTime);
    }

    /**
     * Parcelable requires this public static field named CREATOR in order to rebuild instances,
     * for example when Bundle.getParcelable is called.
     */
    public static final Parcelable.Creator<AutoValue_FutureOrderFragment_FutureOrderExtras> CREATOR =
            new Parcelable.Creator<AutoValue_FutureOrderFragment_FutureOrderExtras>() {
                @Override
                public AutoValue_FutureOrderFragment_FutureOrderExtras createFromParcel(Parcel in) {
                    // The reads must match the write order in writeToParcel exactly. The int flag
                    // is turned back into a boolean by comparing it with 1.
                    return new AutoValue_FutureOrderFragment_FutureOrderExtras(in.readString(), in.readString(), in.readInt() == 1,
                            in.readLong());
                }

                @Override
                public AutoValue_FutureOrderFragment_FutureOrderExtras[] newArray(int size) {
                    return new AutoValue_FutureOrderFragment_FutureOrderExtras[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId());
        dest.writeString(restaurantId());
        dest.writeInt(isScheduled() ? 1 : 0);
        dest.writeLong(expectedTime());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
