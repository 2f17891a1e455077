/*
 * Static binding adapters that write a price text watcher and a price formatter straight into the
 * view's presenter and pointsConverter fields. Those fields must therefore stay visible within
 * this package.
 */
package com.garvotia.dinerapp.android.views;

import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.PriceTextWatcher;

public final class AmexPayWithPointsBindings {

    public static void setPrimaryListener(AmexPayWithPointsView view, PriceTextWatcher listener) {
        view.presenter = listener;
    }

    public static void setSecondaryListener(AmexPayWithPointsView view, PriceFormatter pointsConverter) {
        view.pointsConverter = pointsConverter;
    }
}
