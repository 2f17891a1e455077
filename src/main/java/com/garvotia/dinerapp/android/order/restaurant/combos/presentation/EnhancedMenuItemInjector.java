/*
 * Implemented to inject dependencies into an EnhancedMenuItemActivity instance.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

public interface EnhancedMenuItemInjector {
    void inject(EnhancedMenuItemActivity activity);
}
