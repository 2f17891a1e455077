/*
 * The Uri goes through writeValue, the five strings as nullable strings and the priority as a
 * long; describeContents reports no file descriptors.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.net.Uri;

/**
 * The Parcelable part of SearchFragmentArgs; the values are written and read back in constructor order.
 */
final class AutoValue_SearchFragmentArgs extends $AutoValue_SearchFragmentArgs {

    AutoValue_SearchFragmentArgs(Uri deepLinkUri, String promoCode, String promoCodeNotificationText, String contentfulId, long imfPriority, String experimentName, String experimentTreatment) {
        super(deepLinkUri, promoCode, promoCodeNotificationText, contentfulId, imfPriority, experimentName, experimentTreatment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue records the value's type along with it, so readValue can rebuild the Uri,
        // given SearchFragmentArgs' class loader.
        out.writeValue(getDeepLinkUri());
        out.writeString(getPromoCode());
        out.writeString(getPromoCodeNotificationText());
        out.writeString(getContentfulId());
        out.writeLong(getImfPriority());
        out.writeString(getExperimentName());
        out.writeString(getExperimentTreatment());
    }

    public static final Parcelable.Creator<AutoValue_SearchFragmentArgs> CREATOR = new Parcelable.Creator<AutoValue_SearchFragmentArgs>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_SearchFragmentArgs createFromParcel(Parcel in) {
            // The reads must match the writes one for one: swapping two readString calls would
            // silently put, say, the promo code into the notification text.
            return new AutoValue_SearchFragmentArgs(
                (Uri) in.readValue(SearchFragmentArgs.class.getClassLoader()),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readLong(),
                in.readString(),
                in.readString());
        }

        @Override
        public AutoValue_SearchFragmentArgs[] newArray(int size) {
            return new AutoValue_SearchFragmentArgs[size];
        }
    };
}
