/*
 * Wraps SoLoader.init with the injected Context so native libraries can be loaded before use.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import android.content.Context;

import com.facebook.soloader.SoLoader;

public class SoLoaderInitializer {

    private final Context context;

    SoLoaderInitializer(Context context) {
        this.context = context;
    }

    public void initialize() {
        SoLoader.init(context, false);
    }
}
