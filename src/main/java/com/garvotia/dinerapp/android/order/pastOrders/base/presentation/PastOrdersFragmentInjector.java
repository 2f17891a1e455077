/*
 * Static setters that write a PastOrdersBaseFragment's appInfo and presenter fields directly, one
 * field per call, with no null check and no check for an earlier value.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import com.garvotia.dinerapp.android.utils.AppInfo;

public final class PastOrdersFragmentInjector {
    public static void injectDependencies(PastOrdersBaseFragment target, AppInfo analytics) {
        target.appInfo = analytics;
    }

    public static void injectPresenter(PastOrdersBaseFragment target, PastOrdersPresenter presenter) {
        target.presenter = presenter;
    }
}
