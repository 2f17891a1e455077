/*
 * Public face of the fragment arguments: create builds the Parcelable implementation from a
 * past-order id and a deep-link action, either of which may be null, and callers read them back
 * through the getters.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;

public abstract class PastOrdersListParentFragmentArgs implements Parcelable {

    public static PastOrdersListParentFragmentArgs create(String pastOrderId, PastOrdersDeepLink deepLinkIntent) {
        return new AutoValue_PastOrdersListParentFragmentArgs(pastOrderId, deepLinkIntent);
    }

    public abstract String getPastOrderId();

    public abstract PastOrdersDeepLink getDeepLinkIntent();
}
