/*
 * Reads EnhancedMenuItemExtras from the activity's current intent under extrasKey, giving null
 * when there is no such extra.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

public class EnhancedMenuItemExtrasProvider {
    private final EnhancedMenuItemActivity activity;

    public EnhancedMenuItemExtrasProvider(EnhancedMenuItemActivity activity) {
        this.activity = activity;
    }

    public EnhancedMenuItemExtras getExtras() {
        return activity.getIntent().getParcelableExtra(EnhancedMenuItemActivity.extrasKey);
    }
}
