/*
 * Serves as the base for autocomplete rows: create builds the
 * AutoValue_SplitAutoCompleteResultPresentationModel subclass from seven display values, and the
 * getters read them back. getViewType returns the same constant for every instance.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

/**
 * One coworker row in the split's autocomplete results.
 */
public abstract class CreditRowModel implements SplitListingItem {

    /**
     * The colors and visibility are plain ints passed through unchanged, so the caller resolves
     * them before creating the row.
     */
    public static CreditRowModel create(String dinerId, String name, int nameColor, String email, int emailColor,
                                        int noBudgetWarningVisibility, boolean isClickable) {
        return new AutoValue_SplitAutoCompleteResultPresentationModel(dinerId, name, nameColor, email, emailColor,
                noBudgetWarningVisibility, isClickable);
    }

    public abstract String getDinerId();

    public abstract String getName();

    public abstract int getNameColor();

    public abstract String getEmail();

    public abstract int getEmailColor();

    public abstract int getNoBudgetWarningVisibility();

    public abstract boolean isClickable();

    // View type identifier for autocomplete result rows
    @Override
    public int getViewType() {
        return 5006;
    }
}
