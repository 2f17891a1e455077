/*
 * Concrete value type for PreviousMenuItemDomainModel, made only through its nested Builder. The
 * setters store values and reject null references; build() checks that all four properties were
 * set before calling the private constructor. The built object hands back its set and list as
 * given. equals, hashCode and toString use all four fields, so equality depends on the current
 * contents of those collections.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.List;
import java.util.Set;

final class PreviousMenuItemValue extends PreviousMenuItemDomainModel {
    private final int quantity;
    private final Set<String> selectedOptionIds;
    private final String specialInstructions;
    private final List<MenuItemSelection> selections;

    /**
     * Does no checks of its own; the Builder's setters and build() are what keep every field
     * non-null.
     */
    private PreviousMenuItemValue(
        int quantity,
        Set<String> selectedOptionIds,
        String specialInstructions,
        List<MenuItemSelection> selections
    ) {
        this.quantity = quantity;
        this.selectedOptionIds = selectedOptionIds;
        this.specialInstructions = specialInstructions;
        this.selections = selections;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public Set<String> getSelectedOptionIds() {
        return selectedOptionIds;
    }

    @Override
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    @Override
    public List<MenuItemSelection> getSelections() {
        return selections;
    }

    @Override
    public String toString() {
        return "PreviousMenuItemDomainModel{"
            + "quantity=" + quantity + ", "
            + "selectedOptionIds=" + selectedOptionIds + ", "
            + "specialInstructions=" + specialInstructions + ", "
            + "selections=" + selections
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PreviousMenuItemDomainModel can match, compared through its getters.
        if (o instanceof PreviousMenuItemDomainModel) {
            PreviousMenuItemDomainModel that = (PreviousMenuItemDomainModel) o;
            // Set equality ignores order and list equality does not: option ids {a, b} match {b,
            // a}, but selections must match position by position.
            return (this.quantity == that.getQuantity())
                && (this.selectedOptionIds.equals(that.getSelectedOptionIds()))
                && (this.specialInstructions.equals(that.getSpecialInstructions()))
                && (this.selections.equals(that.getSelections()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR scheme, one step per field. quantity is XORed in
        // directly, so for quantity 1 the first step gives 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= quantity;
        h$ *= 1000003;
        h$ ^= selectedOptionIds.hashCode();
        h$ *= 1000003;
        h$ ^= specialInstructions.hashCode();
        h$ *= 1000003;
        h$ ^= selections.hashCode();
        return h$;
    }

    static final class Builder extends PreviousMenuItemDomainModel.Builder {
        /**
         * Boxed so that null can mean "never set"; the other fields use null the same way.
         */
        private Integer quantity;
        private Set<String> selectedOptionIds;
        private String specialInstructions;
        private List<MenuItemSelection> selections;
        
        @Override
        public PreviousMenuItemDomainModel.Builder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }
        
        @Override
        public PreviousMenuItemDomainModel.Builder setSpecialInstructions(String specialInstructions) {
            if (specialInstructions == null) {
                throw new NullPointerException("Null specialInstructions");
            }
            this.specialInstructions = specialInstructions;
            return this;
        }
        
        @Override
        public PreviousMenuItemDomainModel.Builder setSelections(List<MenuItemSelection> selections) {
            if (selections == null) {
                throw new NullPointerException("Null selections");
            }
            this.selections = selections;
            return this;
        }
        
        @Override
        public PreviousMenuItemDomainModel.Builder setSelectedOptionIds(Set<String> selectedOptionIds) {
            if (selectedOptionIds == null) {
                throw new NullPointerException("Null selectedOptionIds");
            }
            this.selectedOptionIds = selectedOptionIds;
            return this;
        }
        
        @Override
        public PreviousMenuItemDomainModel build() {
            // Appends the name of each unset property with a leading space, so an empty string
            // means all four were set. If only quantity was never set, the message is "Missing
            // required properties: quantity". A Builder from PreviousMenuItemDomainModel.builder()
            // has all four preset, so this fails only for a Builder created directly.
            String missing = "";
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (this.selectedOptionIds == null) {
                missing += " selectedOptionIds";
            }
            if (this.specialInstructions == null) {
                missing += " specialInstructions";
            }
            if (this.selections == null) {
                missing += " selections";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing quantity cannot throw here, because the check above ruled out null.
            return new PreviousMenuItemValue(
                this.quantity,
                this.selectedOptionIds,
                this.specialInstructions,
                this.selections);
        }
    }
    
}
