/*
 * Assigns an order status filter and the app preferences directly into fields of an
 * OrderStatusBaseFragment, which must be visible from this package.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

public final class OrderStatusFragmentInjector {
    /**
     * Despite the method name, this sets the status filter into the statusMapper field.
     */
    public static void injectListener(OrderStatusBaseFragment controller, OrderStatusFilter statusMapper) {
        controller.statusMapper = statusMapper;
    }

    /**
     * The preferences object is stored in the userSession field.
     */
    public static void injectOrderStatus(OrderStatusBaseFragment fragment, AppPreferences userSession) {
        fragment.userSession = userSession;
    }
}
