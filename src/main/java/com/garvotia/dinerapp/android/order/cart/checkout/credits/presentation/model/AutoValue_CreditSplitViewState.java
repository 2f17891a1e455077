/*
 * Immutable view state made of a label text and a visibility int, compared by value. equals
 * accepts any CreditSplitViewState and checks both getters, and hashCode mixes in both fields.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

/**
 * Value implementation of {@link CreditSplitViewState}.
 */
final class AutoValue_CreditSplitViewState extends CreditSplitViewState {

    private final String labelText;
    private final int visibility;

    AutoValue_CreditSplitViewState(
            String labelText,
            int visibility) {
        // Only the label is null-checked; visibility is a primitive and is stored as given.
        if (labelText == null) {
            throw new NullPointerException("Null labelText");
        }
        this.labelText = labelText;
        this.visibility = visibility;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }

    @Override
    public int getVisibility() {
        return visibility;
    }

    @Override
    public String toString() {
        return "CreditSplitViewState{" +
                "labelText=" + labelText + ", " +
                "visibility=" + visibility +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditSplitViewState) {
            CreditSplitViewState that = (CreditSplitViewState) o;
            return (this.labelText.equals(that.getLabelText()))
                    && (this.visibility == that.getVisibility());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = h * 1000003 ^ field. The int visibility is XORed in
        // directly, and overflow wraps without error.
        int h = 1;
        h *= 1000003;
        h ^= this.labelText.hashCode();
        h *= 1000003;
        h ^= this.visibility;
        return h;
    }

}
