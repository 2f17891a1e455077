/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the one version served, 17.0.0, is built
 * on AndroidX and does not fit support 28. No map tiles can be had here: readies the maps API; the stand-in is always ready.
 */
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS. */
    public static synchronized int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
