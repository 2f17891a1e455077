/*
 * Label text and visibility for a view, built through create, which rejects null text. EMPTY holds
 * empty text with View.GONE visibility.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import android.view.View;

public abstract class CreditSplitViewState {

    public static final CreditSplitViewState EMPTY = create("", View.GONE);

    public static CreditSplitViewState create(final String labelText, final int visibility) {
        return new AutoValue_CreditSplitViewState(labelText, visibility);
    }

    public abstract String getLabelText();

    public abstract int getVisibility();
}
