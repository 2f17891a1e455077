package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import android.support.annotation.NonNull;
import android.view.View;

import com.garvotia.dinerapp.android.views.behavior.AnchorSheetBehavior;

/**
 * Configures an AnchorSheetBehavior once and turns its state changes into fragment calls.
 */
public class BottomSheetController {
    private final AnchorSheetBehavior sheet;

    BottomSheetController(AnchorSheetBehavior sheet, int peekHeight, Runnable onCollapsed, SearchPickupMapFragment fragment) {
        this.sheet = sheet;

        sheet.setHideable(true);
        sheet.setPeekHeight(peekHeight);
        sheet.setCallback(new AnchorSheetBehavior.Callback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // State 1 runs onCollapsed. State 2 does nothing. Every other state reports sheet
                // metrics.
                if (newState == 1) {
                    onCollapsed.run();
                } else if (newState != 2) {
                    fragment.reportSheetMetrics();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Sets state 5 directly and never calls onCollapsed itself.
     */
    public void collapse() {
        sheet.setState(5);
    }

    public AnchorSheetBehavior getSheet() {
        return sheet;
    }
}
