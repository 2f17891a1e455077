/*
 * Thin instance wrapper over the static CameraUpdateFactory calls, one fitting bounds with padding
 * and one centering on a point at a zoom level, so camera updates come from an injectable object.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class MapCameraFactory {
    MapCameraFactory() {
    }

    public CameraUpdate newBoundsUpdate(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    public CameraUpdate newZoomUpdate(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
