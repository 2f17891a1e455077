/*
 * Wraps Android's Base64 to encode bytes to text and to decode text, including text kept in string
 * resources that are read through the held Context.
 */
package com.garvotia.dinerapp.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

public class Base64Codec {

    private final Context context;

    @SuppressLint("ConstructorInjection")
    public Base64Codec(Context context) {
        this.context = context;
    }

    public String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }

    /**
     * Looks up the string resource by id through the Context, then decodes it with the same
     * android.util.Base64 flags.
     */
    public byte[] decodeResource(int resource, int flags) {
        String encodedData = context.getString(resource);
        return decode(encodedData, flags);
    }

    public byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
