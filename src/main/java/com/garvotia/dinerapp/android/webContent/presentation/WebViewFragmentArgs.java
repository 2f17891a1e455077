/*
 * Parcelable fragment argument holding one nullable URL; create returns the concrete
 * AutoValue_WebViewFragmentArgs, and KEY_ARGS names its Bundle slot.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public abstract class WebViewFragmentArgs implements Parcelable {

    static final String KEY_ARGS = "key_args";

    @Nullable
    abstract public String currentUrl();

    public static WebViewFragmentArgs create(final String currentUrl) {
        return new AutoValue_WebViewFragmentArgs(currentUrl);
    }
}
