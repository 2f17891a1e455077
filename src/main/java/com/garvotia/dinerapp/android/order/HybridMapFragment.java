/*
 * Shows the order-tracking map beneath a resizable web view and draws markers on it. The web page
 * sends TOGGLE_MAP to set the web container's height and switch snapshots to a composite image. It
 * also sends SET_COORDINATES with diner, restaurant and optional courier positions. Coordinates
 * are stored on arrival, so if they come before the map is ready, onMapReady draws them later.
 * showCoordinates places the markers and fits the camera to them. Once the map is toggled,
 * captureSnapshot draws the layout to a bitmap, paints the map's own snapshot over it, and sets
 * the result as the foreground.
 */
package com.garvotia.dinerapp.android.order;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridEvent;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;
import com.garvotia.dinerapp.android.webContent.hybrid.events.CoordinatesEvent;

import java.util.HashMap;

import javax.inject.Inject;

public class HybridMapFragment extends HybridFragment implements OnMapReadyCallback {

    @Inject
    AnalyticsTracker logger;

    // a GoogleMap and FrameLayout are used to take a bitmap image of the webview
    private GoogleMap googleMap;
    private FrameLayout rootLayout;
    private FrameLayout webViewContainer;
    private SupportMapFragment mapFragment;

    /**
     * Set by the first valid TOGGLE_MAP and never cleared; from then on captureSnapshot builds the
     * composite image instead of calling the superclass.
     */
    private boolean mapToggled;
    private Gson gson = new Gson();
    /**
     * Last coordinates received, or null before any arrive; onMapReady passes this to
     * showCoordinates.
     */
    private CoordinatesEvent coordinates;
    /**
     * False until onMapReady; showCoordinates returns early while it is false because googleMap is
     * still null.
     */
    private boolean mapReady;

    public HybridMapFragment() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApp().getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);

        webViewContainer = (FrameLayout) rootLayout.findViewById(R.id.hybridWebViewContainer);
        // The web view gets its own container so setWebViewHeight can resize that container alone.
        attachViewWithParent(rootLayout, webViewContainer);

        getEventDispatcher().registerHandler(HybridEvent.TOGGLE_MAP, this);
        getEventDispatcher().registerHandler(HybridEvent.SET_COORDINATES, this);
        // a google map fragment is used to take a bitmap image
        // of the webview as well as the static google map
        addMapFragment();

        return rootLayout;
    }

    private void addMapFragment() {
        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Puts the map into mainContent of this fragment's layout; getMapAsync then calls
        // onMapReady once the map can be used.
        transaction.replace(R.id.mainContent, mapFragment);
        transaction.commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_map;
    }

    @Override
    public void handleEvent(HybridEvent event, JsonObject data) {
        switch (event) {
            case TOGGLE_MAP:
                if (data.has("webViewHeight")) {
                    // The height arrives as a string and is truncated by intValue, e.g. "320.7"
                    // becomes 320; a non-numeric string throws NumberFormatException here.
                    Float webViewHeight = Float.valueOf(data.get("webViewHeight").getAsString());
                    if (webViewHeight != null) {
                        setWebViewHeight(webViewHeight.intValue());
                        mapToggled = true;
                        setLongTransition(true);
                    }
                }
                break;
            case SET_COORDINATES:
                // Gson fills a CoordinatesEvent from the message; whether all required positions
                // are present is checked later by CoordinatesEvent.isComplete.
                CoordinatesEvent mapCoordinates = gson.fromJson(data, CoordinatesEvent.class);
                if (mapCoordinates != null) {
                    // Saved even when the map isn't ready, so onMapReady can draw it later.
                    coordinates = mapCoordinates;
                    showCoordinates(mapCoordinates);
                }
                break;
            default:
                super.handleEvent(event, data);
        }
    }

    @Override
    protected void captureSnapshot() {
        if (mapToggled && googleMap != null) {
            // The layout bitmap is made at once, while the map image arrives later through the
            // snapshot callback and is painted over it at the origin with an identity matrix.
            final Bitmap snapshot = drawViewToBitmap(rootLayout);
            googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {
                    // set the bitmap image of this fragment as the foreground
                    new Canvas(snapshot).drawBitmap(bitmap, new Matrix(), null);
                    // The foreground is set only inside this callback, after both images are
                    // combined.
                    setForegroundDrawable(new BitmapDrawable(getResources(), snapshot));
                }
            });
        } else {
            super.captureSnapshot();
        }
    }

    private void showCoordinates(final CoordinatesEvent mapCoordinates) {
        // The coordinates are already saved in the field, so nothing is lost by returning here.
        if (!mapReady) {
            return;
        }
        // Complete coordinates are drawn; anything else is reported to analytics in the else
        // branch.
        if (CoordinatesEvent.isComplete(mapCoordinates)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // Diner values go through Double.valueOf, while restaurant and courier values are
            // passed to LatLng directly.
            LatLng delivery = new LatLng(
                    Double.valueOf(mapCoordinates.diner.latitude),
                    Double.valueOf(mapCoordinates.diner.longitude)
            );
            builder.include(delivery);
            googleMap.addMarker(new MarkerOptions()
                    .position(delivery)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ghs_ic_order_tracking)));

            LatLng restaurant = new LatLng(mapCoordinates.restaurant.latitude, mapCoordinates.restaurant.longitude);
            builder.include(restaurant);
            googleMap.addMarker(new MarkerOptions()
                    .position(restaurant)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ghs_ic_restaurant_marker)));

            // The courier is optional; without it, only the diner and restaurant markers bound the
            // camera.
            if (mapCoordinates.courier != null) {
                LatLng courier = new LatLng(mapCoordinates.courier.latitude, mapCoordinates.courier.longitude);
                builder.include(courier);
                googleMap.addMarker(new MarkerOptions()
                        .position(courier)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ghs_ic_courier_car)));
            }
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is 15% of the screen width, e.g. a 1080-pixel-wide display gives 162 pixels
            // of padding around the bounds.
            int padding = (int) (width * 0.15);

            // Fits every included marker into a box the size of the whole display.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
            // Hides the map toolbar.
            googleMap.getUiSettings().setMapToolbarEnabled(false);
        } else {
            // The double-brace HashMap is an anonymous subclass holding a single "event" entry,
            // set to the event's toString or to "null".
            logger.trackEvent("HYBRID_CORRUPTED_LOCATION_EVENT", new HashMap<String, String>() {{ put("event", mapCoordinates != null ? mapCoordinates.toString() : "null"); }});
        }
    }

    private void setWebViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = webViewContainer.getLayoutParams();
        LogUtils.debug(TAG, String.format("setting webview height to %s", String.valueOf(height)));
        // Passes the web height through CurrencyUtils.convertDpToPixel before using it as the
        // container's layout height.
        layoutParams.height = (int) CurrencyUtils.convertDpToPixel(height, getContext());
        // Reassigning the params makes the container lay out again at the new height.
        webViewContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mapReady = true;
        // Draws coordinates that arrived before the map was ready.
        showCoordinates(coordinates);
    }
}
