/*
 * Static setters that assign the reorder popup fragment's presenter, reorder helper and cart
 * manager fields; the presenter arrives as Object and is cast, so an argument of any other type
 * throws ClassCastException.
 */
package com.garvotia.dinerapp.android.order_details;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase;

public final class ReorderPopupFragmentMembersInjector {
    public static void injectReorderViewModel(final OrderDetailsReorderPopupFragment instance, final Object reorderViewModel) {
        instance.presenter = (OrderDetailsReorderViewModel) reorderViewModel;
    }

    /**
     * Stores the use case in the fragment's reorderHelper field.
     */
    public static void injectOrderNavigator(final OrderDetailsReorderPopupFragment instance, final ReorderUseCase reorderHelper) {
        instance.reorderHelper = reorderHelper;
    }

    /**
     * Stores the scheduling object in the fragment's cartManager field.
     */
    public static void injectFeatureFlags(final OrderDetailsReorderPopupFragment instance, final SchedulingBase cartManager) {
        instance.cartManager = cartManager;
    }
}
