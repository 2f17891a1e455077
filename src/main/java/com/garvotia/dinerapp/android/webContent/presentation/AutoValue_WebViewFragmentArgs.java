/*
 * Adds Parcel support to $AutoValue_WebViewFragmentArgs so the args can travel inside a fragment's
 * arguments Bundle. writeToParcel and CREATOR must agree on one layout: an int flag, then the
 * string only when it is non-null.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WebViewFragmentArgs extends $AutoValue_WebViewFragmentArgs {
    public static final Parcelable.Creator<AutoValue_WebViewFragmentArgs> CREATOR = new Parcelable.Creator<AutoValue_WebViewFragmentArgs>() {
        @Override
        public AutoValue_WebViewFragmentArgs createFromParcel(Parcel in) {
            // A flag of 0 means a string follows; 1 means null, and nothing more is read.
            return new AutoValue_WebViewFragmentArgs(in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_WebViewFragmentArgs[] newArray(int size) {
            return new AutoValue_WebViewFragmentArgs[size];
        }
    };


    AutoValue_WebViewFragmentArgs(
        String currentUrl) {
        super(currentUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written before the string so that null survives the round trip: null writes
        // only 1 and reads back as null.
        if (currentUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(currentUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
