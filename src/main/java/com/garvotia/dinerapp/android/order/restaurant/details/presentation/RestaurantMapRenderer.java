/*
 * Places the restaurant marker on a ready GoogleMap and frames the camera around it. showLocation
 * adds the marker and its info window, sets top padding, and initializes the maps library before
 * building camera updates. It then fits the camera to a two-point bounds, forces a fixed zoom, and
 * installs the caller's click listener.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvotia.dinerapp.android.order.restaurant.details.presentation.model.RestaurantDetailsModel;

public class RestaurantMapRenderer {

    private Context context;

    RestaurantMapRenderer(Context context) {
        this.context = context;
    }

    public void showLocation(GoogleMap googleMap,
                             GoogleMap.OnMapClickListener markerClickListener,
                             RestaurantDetailsModel.Coordinates coordinates) {
        LatLng latLng = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
        // Anchor (0, 1) puts the icon's bottom-left corner on the restaurant position.
        Marker marker = googleMap.addMarker(
                new MarkerOptions()
                        .anchor(0f, 1f)
                        .position(latLng));
        marker.showInfoWindow();

        googleMap.setPadding(0, 120, 0, 0);
        MapsInitializer.initialize(context);
        LatLngBounds bounds = new LatLngBounds.Builder()
                // start at restaurant
                .include(latLng)
                        // a second point slightly west of the restaurant keeps the marker off centre
                .include(new LatLng(coordinates.getLatitude(), coordinates.getLongitude() - 0.0050)).build();
        CameraUpdate cam_update_test = CameraUpdateFactory.newLatLngBounds(bounds, 0);
        // Fitting the bounds centres the camera halfway between the two points, 0.0025 degrees of
        // longitude west of the restaurant. The following zoomTo(16) keeps that centre but
        // replaces the fitted zoom.
        googleMap.moveCamera(cam_update_test);
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Taps anywhere on the map reach this listener, not only taps on the marker.
        googleMap.setOnMapClickListener(markerClickListener);
    }
}
