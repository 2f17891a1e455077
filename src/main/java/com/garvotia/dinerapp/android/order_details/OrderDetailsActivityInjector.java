/*
 * Sets the presenter and session fields of OrderDetailsActivity directly; this works because those
 * fields are package-private and this class shares their package.
 */
package com.garvotia.dinerapp.android.order_details;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;

public final class OrderDetailsActivityInjector {

    public static void setPresenter(OrderDetailsActivity target, OrderDetailsPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setSession(OrderDetailsActivity target, ApiCallProvider session) {
        target.session = session;
    }
}
