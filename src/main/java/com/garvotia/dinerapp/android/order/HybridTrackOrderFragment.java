/*
 * Shows order tracking as hybrid web content and turns the page's NAVIGATE messages into native
 * navigation. A "push" message pushes either the map or the receipt, and a "present" message
 * presents the map. Every other event goes to the superclass handler.
 */
package com.garvotia.dinerapp.android.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.google.gson.JsonObject;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridEvent;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;

public class HybridTrackOrderFragment extends HybridFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout trackOrderLayout = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        attachView(trackOrderLayout);
        return trackOrderLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hybrid_track_order;
    }

    @Override
    public void handleEvent(HybridEvent event, JsonObject data) {
        switch (event) {

            case NAVIGATE:
                // pushes the map or the receipt, or presents the map
                if (hasTypeParam(data, "push")) {
                    // Matching is case-insensitive, e.g. type "PUSH" with id "Map" pushes a
                    // HybridMapFragment, while any other or missing id pushes the receipt.
                    flow.pushFragment(isMapId(data) ? new HybridMapFragment() : new HybridReceiptFragment());
                } else if (hasTypeParam(data, "present")) {
                    // A type that is neither push nor present, or is missing, does nothing.
                    flow.presentFragment(new HybridMapFragment());
                }
                break;
            default:
                super.handleEvent(event, data);
                break;
        }
    }

    private boolean hasTypeParam(JsonObject data, String type) {
        // A missing type key returns false rather than throwing, while a null or non-primitive
        // value makes getAsString throw.
        return data.has("type") && data.get("type").getAsString().equalsIgnoreCase(type);
    }

    private boolean isMapId(JsonObject data) {
        return data.has("id") && data.get("id").getAsString().equalsIgnoreCase("map");
    }
}
