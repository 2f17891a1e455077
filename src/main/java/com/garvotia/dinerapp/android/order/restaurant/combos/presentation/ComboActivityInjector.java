/*
 * Assigns the given presenter straight into ComboActivity's presenter field.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

public final class ComboActivityInjector {
    public static void injectComboPresenter(final ComboActivity comboActivity,
                                            final ComboMenuItemPresenter comboPresenter) {
        comboActivity.presenter = comboPresenter;
    }
}
