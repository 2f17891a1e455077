/*
 * Makes MarketingInterstitialContentType.ModalImage Parcelable. Each of its four strings is
 * written as an int flag (0 = present, 1 = null), followed by the string when present, and CREATOR
 * reads them back in the same order.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MarketingInterstitialContentType_ModalImage extends $AutoValue_MarketingInterstitialContentType_ModalImage {

    AutoValue_MarketingInterstitialContentType_ModalImage(
            String baseUrl,
        String publicId,
        String format,
        String tag) {

        super(baseUrl, publicId, format, tag);

    }

    public static final Parcelable.Creator<AutoValue_MarketingInterstitialContentType_ModalImage> CREATOR
        = new Parcelable.Creator<AutoValue_MarketingInterstitialContentType_ModalImage>() {
        @Override
        public AutoValue_MarketingInterstitialContentType_ModalImage createFromParcel(Parcel in) {
            // The read order is baseUrl, publicId, format, tag, matching writeToParcel. Changing
            // either side alone misassigns the values.
            return new AutoValue_MarketingInterstitialContentType_ModalImage (
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null,
            (in.readInt() == 0) ? in.readString() : null);
        }

        @Override
        public AutoValue_MarketingInterstitialContentType_ModalImage[] newArray(int size) {
            return new AutoValue_MarketingInterstitialContentType_ModalImage [size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (baseUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(baseUrl());
        }
        if (publicId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(publicId());
        }
        if (format() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(format());
        }
        if (tag() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tag());
        }
    }

}
