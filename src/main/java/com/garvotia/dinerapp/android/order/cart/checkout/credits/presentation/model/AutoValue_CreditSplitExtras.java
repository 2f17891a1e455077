/*
 * Makes credit split extras parcelable. writeToParcel writes the single event instance, and
 * CREATOR rebuilds an object by reading it back and passing it to the null-checking base
 * constructor. writeParcelable takes a Parcelable, so this compiles only because IEventInstance is
 * a Parcelable type.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;

/**
 * Parcelable implementation of {@link CreditSplitExtras}.
 */
final class AutoValue_CreditSplitExtras extends $AutoValue_CreditSplitExtras {

    public static final Parcelable.Creator<AutoValue_CreditSplitExtras> CREATOR =
            new Parcelable.Creator<AutoValue_CreditSplitExtras>() {
                @Override
                public AutoValue_CreditSplitExtras createFromParcel(Parcel parcel) {
                    return readFromParcel(parcel);
                }

                @Override
                public AutoValue_CreditSplitExtras[] newArray(int size) {
                    return newTypedArray(size);
                }

                public AutoValue_CreditSplitExtras readFromParcel(Parcel parcel) {
                    // Reads the value with the class loader of CreditSplitExtras. If the parcel
                    // yields null, the base constructor throws NullPointerException.
                    return new AutoValue_CreditSplitExtras((IEventInstance) parcel
                            .readParcelable(CreditSplitExtras.class.getClassLoader()));
                }

                public AutoValue_CreditSplitExtras[] newTypedArray(int size) {
                    return new AutoValue_CreditSplitExtras[size];
                }
            };

    AutoValue_CreditSplitExtras(
            IEventInstance eventInstance) {
        super(eventInstance);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getEventInstance(), flags);
    }

}
