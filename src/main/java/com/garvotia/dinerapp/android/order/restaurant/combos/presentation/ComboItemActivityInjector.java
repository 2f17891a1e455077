/*
 * Writes the presenter and the flag resolver straight into ComboItemActivity's fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class ComboItemActivityInjector {
    public static void injectPresenter(final ComboItemActivity activity,
                                       final Object comboPresenter) {
        // The presenter arrives as Object and is cast, so any value that is not a ComboPresenter
        // throws ClassCastException.
        activity.presenter = (ComboPresenter) comboPresenter;
    }

    public static void injectNavigator(final ComboItemActivity comboItemActivity, FlagResolver resolver) {
        comboItemActivity.flagResolver = resolver;
    }
}
