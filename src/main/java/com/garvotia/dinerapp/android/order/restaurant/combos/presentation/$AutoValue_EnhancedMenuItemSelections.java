/*
 * Holds an id, a quantity and a map from string keys to lists of strings as one immutable value,
 * with a Builder to assemble it. The constructor and the Builder's setters reject a null id or
 * map. build() names every unset property before calling the AutoValue_EnhancedMenuItemSelections
 * constructor. equals and hashCode both cover all three properties, leaning on HashMap's own
 * comparison and hash.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The value part of EnhancedMenuItemSelections: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_EnhancedMenuItemSelections adds the Parcelable part.
 */
abstract class $AutoValue_EnhancedMenuItemSelections extends EnhancedMenuItemSelections {
    private final String id;
    private final int quantity;
    /**
     * Stored as passed. Equality compares key-to-list mappings regardless of insertion order,
     * while each list is compared element by element in order.
     */
    private final HashMap<String, ArrayList<String>> selections;

    /**
     * Checks id before selections, so if both are null only "Null id" is reported. quantity is an
     * int and needs no check.
     */
    $AutoValue_EnhancedMenuItemSelections(String id, int quantity, HashMap<String, ArrayList<String>> selections) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.quantity = quantity;
        if (selections == null) {
            throw new NullPointerException("Null selections");
        }
        this.selections = selections;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public int quantity() {
        return quantity;
    }

    @Override
    public HashMap<String, ArrayList<String>> selections() {
        return selections;
    }

    @Override
    public String toString() {
        return "EnhancedMenuItemSelections{"
            + "id=" + id + ", "
            + "quantity=" + quantity + ", "
            + "selections=" + selections
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EnhancedMenuItemSelections) {
            EnhancedMenuItemSelections that = (EnhancedMenuItemSelections) o;
            // Accepts any EnhancedMenuItemSelections through its accessors; id and selections are
            // non-null here, so their equals calls cannot throw.
            return this.id.equals(that.id())
                && this.quantity == that.quantity()
                && this.selections.equals(that.selections());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each property's hash, in the order id, quantity,
        // selections, letting overflow wrap.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        h ^= selections.hashCode();
        return h;
    }

    /**
     * Holds quantity as an Integer, so an unset quantity stays null and build() can catch it.
     */
    static final class Builder implements EnhancedMenuItemSelections.Builder {
        private String id;
        private Integer quantity;
        private HashMap<String, ArrayList<String>> selections;

        Builder() {
        }

        private Builder(EnhancedMenuItemSelections source) {
            this.id = source.id();
            this.quantity = source.quantity();
            this.selections = source.selections();
        }

        @Override
        public EnhancedMenuItemSelections.Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public EnhancedMenuItemSelections.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public EnhancedMenuItemSelections.Builder selections(HashMap<String, ArrayList<String>> selections) {
            if (selections == null) {
                throw new NullPointerException("Null selections");
            }
            this.selections = selections;
            return this;
        }

        /**
         * Throws one IllegalStateException naming all unset properties, for example "Missing
         * required properties: quantity selections" when only id was set.
         */
        @Override
        public EnhancedMenuItemSelections build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (this.selections == null) {
                missing += " selections";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_EnhancedMenuItemSelections(this.id,
                this.quantity,
                this.selections);
        }
    }
}
