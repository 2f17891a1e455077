/*
 * Wraps an AnchorSheetBehavior and configures it once, at construction, to be hideable with the
 * given peek height. It then routes the sheet's state changes: the drag state triggers the
 * supplied Runnable, and settled states ask the owning SearchPickupMapFragment to report sheet
 * metrics. The fragment keeps the controller and reaches the behavior through getSheet() to read
 * or restore its state.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.garvotia.dinerapp.android.views.behavior.AnchorSheetBehavior;

public class BottomSheetController {
    private final AnchorSheetBehavior sheet;

    /**
     * Package-private, so only code in this package, such as the map fragment, can build one.
     */
    BottomSheetController(AnchorSheetBehavior sheet, int peekHeight, Runnable onCollapsed, SearchPickupMapFragment fragment) {
        this.sheet = sheet;

        sheet.setHideable(true);
        sheet.setPeekHeight(peekHeight);
        sheet.setCallback(new AnchorSheetBehavior.Callback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging runs onCollapsed. Settling does nothing. Every other state reports sheet
                // metrics.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    onCollapsed.run();
                } else if (newState != BottomSheetBehavior.STATE_SETTLING) {
                    fragment.reportSheetMetrics();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Sets STATE_HIDDEN directly and never calls onCollapsed itself.
     */
    public void collapse() {
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public AnchorSheetBehavior getSheet() {
        return sheet;
    }
}
