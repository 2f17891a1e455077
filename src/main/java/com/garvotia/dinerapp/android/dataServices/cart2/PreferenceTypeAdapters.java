/*
 * Base type for Gson adapter factories; getDefault builds a new ModelTypeAdapterFactory on each
 * call.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.google.gson.TypeAdapterFactory;

public abstract class PreferenceTypeAdapters implements TypeAdapterFactory {

    public static TypeAdapterFactory getDefault() {
        return new ModelTypeAdapterFactory();
    }
}
