/*
 * Makes MarketingInterstitialContentType Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in the same order to rebuild an instance. Each of the six
 * text fields is preceded by an int flag, where 0 means a value follows and 1 means null with
 * nothing following. The modal image is written as a nested Parcelable with no flag of its own.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

final class AutoValue_MarketingInterstitialContentType extends $AutoValue_MarketingInterstitialContentType {

    AutoValue_MarketingInterstitialContentType(
            String title,
        CharSequence primaryText,
        String primaryActionText,
        String secondaryActionText,
        String tertiaryText,
        String campaignName,
        ModalImage modalImage) {

        super(title, primaryText, primaryActionText, secondaryActionText, tertiaryText, campaignName, modalImage);

    }

    /**
     * Reads must match writeToParcel exactly in count and order. One missed flag shifts every
     * later read and corrupts the rest of the object.
     */
    public static final Parcelable.Creator<AutoValue_MarketingInterstitialContentType> CREATOR
        = new Parcelable.Creator<AutoValue_MarketingInterstitialContentType>() {
        @Override
        public AutoValue_MarketingInterstitialContentType createFromParcel(Parcel in) {
            return new AutoValue_MarketingInterstitialContentType(
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in) : null,
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            (com.garvotia.dinerapp.android.dataServices
                        .dto.contentful.MarketingInterstitialContentType.ModalImage) in.readParcelable
                            (com.garvotia.dinerapp.android.dataServices.dto
                                .contentful.MarketingInterstitialContentType.class.getClassLoader()));
        }

        @Override
        public AutoValue_MarketingInterstitialContentType[] newArray(int size) {
            return new AutoValue_MarketingInterstitialContentType[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (primaryText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            TextUtils.writeToParcel(primaryText(), dest, flags);
        }
        if (primaryActionText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(primaryActionText());
        }
        if (secondaryActionText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(secondaryActionText());
        }
        if (tertiaryText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tertiaryText());
        }
        if (campaignName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(campaignName());
        }
        // No presence flag here, because writeParcelable records null itself. The image's own
        // fields are written by its writeToParcel.
        dest.writeParcelable(modalImage(), flags);
    }

}
