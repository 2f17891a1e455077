package com.garvotia.dinerapp.android.views;

import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.PriceTextWatcher;

/**
 * Writes AmexPayWithPointsView's package-visible fields directly, so it has to stay in this package.
 */
public final class AmexPayWithPointsViewMembersInjector {

    private AmexPayWithPointsViewMembersInjector() {
    }

    public static void injectPresenter(AmexPayWithPointsView instance, PriceTextWatcher presenter) {
        instance.presenter = presenter;
    }

    public static void injectPointsFormatter(AmexPayWithPointsView instance, PriceFormatter pointsConverter) {
        instance.pointsConverter = pointsConverter;
    }
}
