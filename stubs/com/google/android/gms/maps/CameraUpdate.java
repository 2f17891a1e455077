/*
 * Stand-in for Google Maps (com.google.android.gms:play-services-maps): the one version served, 17.0.0, is built
 * on AndroidX and does not fit support 28. No map tiles can be had here: a change of the camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition from);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
