/*
 * Gives an OrderStatusFragment its presenter by assigning the fragment's presenter field directly.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

public final class OrderStatusPresenterInjector {

    public static void injectPresenter(final OrderStatusFragment fragment, final OrderStatusPresenter presenter) {
        fragment.presenter = presenter;
    }
}
