/*
 * Deep-link actions, parcelled by constant name in the fragment arguments.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink;

public enum PastOrdersDeepLink {
    OPEN_RATE_REVIEW,
    EXPRESS_REORDER
}
