/*
 * Static setters that assign the presenter, the tip eligibility check and the image loader into
 * FutureOrderFragment's package-private fields. The class sits in the same package to get that
 * access, and each call overwrites the previous value.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

public final class FutureOrderFragmentInjector {

    public static void injectPresenter(FutureOrderFragment fragment, FutureOrderPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectTipEligibility(FutureOrderFragment fragment, TipEligibility tipEligibility) {
        fragment.tipCalculator = tipEligibility;
    }

    public static void injectImageLoader(FutureOrderFragment fragment, ImageViewLoader imageLoader) {
        fragment.imageLoader = imageLoader;
    }
}
