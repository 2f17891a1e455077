/*
 * Declares the writeup screen's arguments as a Parcelable value. create returns the concrete
 * parcelable subclass.
 */
package com.garvotia.dinerapp.android.review.writeup.data;

import android.os.Parcelable;

public abstract class ReviewWriteupFragmentArgs implements Parcelable {
    public abstract String getWriteup();

    public abstract int getMinWordCount();

    public abstract int getMaxCharCount();

    public static ReviewWriteupFragmentArgs create(String writeup, int minWordCount, int maxCharCount) {
        return new AutoValue_ReviewWriteupFragmentArgs(writeup, minWordCount, maxCharCount);
    }
}
