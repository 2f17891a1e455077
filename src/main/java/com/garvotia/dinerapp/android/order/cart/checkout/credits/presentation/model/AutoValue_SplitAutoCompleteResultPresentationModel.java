/*
 * Immutable value holding one row's data: a diner id, name and email with their color ints, a
 * warning visibility int and a clickable flag. The constructor rejects null for the three strings
 * so that equals, hashCode and toString can call them directly; the ints and the flag are stored
 * unchecked. equals accepts any CreditRowModel and compares all seven values through its getters.
 * Two rows are therefore equal only when id, text, colors, visibility and clickability all match.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

/**
 * Value implementation of {@link CreditRowModel}.
 */
final class AutoValue_SplitAutoCompleteResultPresentationModel extends CreditRowModel {

    private final String dinerId;
    private final String name;
    private final int nameColor;
    private final String email;
    private final int emailColor;
    private final int noBudgetWarningVisibility;
    private final boolean isClickable;

    AutoValue_SplitAutoCompleteResultPresentationModel(
            String dinerId,
            String name,
            int nameColor,
            String email,
            int emailColor,
            int noBudgetWarningVisibility,
            boolean isClickable) {
        // Null checks run in parameter order, so when several strings are null the message names
        // the first one: dinerId, then name, then email.
        if (dinerId == null) {
            throw new NullPointerException("Null dinerId");
        }
        this.dinerId = dinerId;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.nameColor = nameColor;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        this.emailColor = emailColor;
        this.noBudgetWarningVisibility = noBudgetWarningVisibility;
        this.isClickable = isClickable;
    }

    @Override
    public String getDinerId() {
        return dinerId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getNameColor() {
        return nameColor;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public int getEmailColor() {
        return emailColor;
    }

    @Override
    public int getNoBudgetWarningVisibility() {
        return noBudgetWarningVisibility;
    }

    @Override
    public boolean isClickable() {
        return isClickable;
    }

    @Override
    public String toString() {
        return "SplitAutoCompleteResultPresentationModel{"
                + "dinerId=" + dinerId + ", "
                + "name=" + name + ", "
                + "nameColor=" + nameColor + ", "
                + "email=" + email + ", "
                + "emailColor=" + emailColor + ", "
                + "noBudgetWarningVisibility=" + noBudgetWarningVisibility + ", "
                + "isClickable=" + isClickable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CreditRowModel) {
            CreditRowModel that = (CreditRowModel) o;
            // Strings are compared with equals and the ints and the flag with ==. The && chain
            // stops at the first value that differs.
            return (this.dinerId.equals(that.getDinerId()))
                    && (this.name.equals(that.getName()))
                    && (this.nameColor == that.getNameColor())
                    && (this.email.equals(that.getEmail()))
                    && (this.emailColor == that.getEmailColor())
                    && (this.noBudgetWarningVisibility == that.getNoBudgetWarningVisibility())
                    && (this.isClickable == that.isClickable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the seven values in the same order as equals, each step multiplying by 1000003 and
        // then XORing. The flag contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.dinerId.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.nameColor;
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.emailColor;
        h *= 1000003;
        h ^= this.noBudgetWarningVisibility;
        h *= 1000003;
        h ^= this.isClickable ? 1231 : 1237;
        return h;
    }

}
