/*
 * Records a previously ordered menu item's quantity, chosen option ids, special instructions and
 * selections. builder() returns a PreviousMenuItemValue.Builder with all four properties preset.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class PreviousMenuItemDomainModel {
    public abstract int getQuantity();

    public abstract Set<String> getSelectedOptionIds();

    public abstract String getSpecialInstructions();

    public abstract List<MenuItemSelection> getSelections();

    /**
     * Presets quantity 1, a fresh mutable HashSet, an empty string and an immutable empty list.
     * build() therefore succeeds even if no setter is called.
     */
    public static Builder builder() {
        return new PreviousMenuItemValue.Builder()
            .setQuantity(1)
            .setSelectedOptionIds(new HashSet<>())
            .setSpecialInstructions("")
            .setSelections(Collections.emptyList());
    }

    public abstract static class Builder {
        public abstract Builder setQuantity(int quantity);
        public abstract Builder setSpecialInstructions(String specialInstructions);
        public abstract Builder setSelections(List<MenuItemSelection> selections);
        public abstract Builder setSelectedOptionIds(Set<String> selectedOptionIds);
        public abstract PreviousMenuItemDomainModel build();
    }
}
