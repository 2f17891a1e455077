/*
 * Adds Parcel support. writeToParcel writes a null-marker int, then the writeup if present, then
 * the two counts, and CREATOR reads them back in the same order, so the two must always change
 * together.
 */
package com.garvotia.dinerapp.android.review.writeup.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReviewWriteupFragmentArgs extends $AutoValue_ReviewWriteupFragmentArgs {

    AutoValue_ReviewWriteupFragmentArgs(
            String writeup,
            int minWordCount,
            int maxCharCount) {
        super(writeup, minWordCount, maxCharCount);
    }

    public static final Parcelable.Creator<AutoValue_ReviewWriteupFragmentArgs> CREATOR
            = new Parcelable.Creator<AutoValue_ReviewWriteupFragmentArgs>() {
        @Override
        public AutoValue_ReviewWriteupFragmentArgs createFromParcel(Parcel in) {
            // A marker of 0 means a string follows; any other marker means the writeup is null and
            // no string was written.
            return new AutoValue_ReviewWriteupFragmentArgs(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_ReviewWriteupFragmentArgs[] newArray(int size) {
            return new AutoValue_ReviewWriteupFragmentArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker of 1 flags a null writeup; a marker of 0 comes before the string.
        if (this.getWriteup() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.getWriteup());
        }
        dest.writeInt(this.getMinWordCount());
        dest.writeInt(this.getMaxCharCount());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
