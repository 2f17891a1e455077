/*
 * Holds an immutable pair of a quantity and a list of MenuItemSelection values, with value
 * equality over both. The nested Builder gathers the two properties, and build() refuses to
 * construct an instance until each has been set.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;
import java.util.Collections;
import java.util.List;

/**
 * The value part of ComboSelections: fields, accessors, equals, hashCode and toString. Written in the form
 * AutoValue generates; AutoValue_ComboSelections adds the Parcelable part.
 */
abstract class $AutoValue_ComboSelections extends ComboSelections {
    private final int quantity;
    private final List<MenuItemSelection> selections;

    /**
     * quantity takes any int. selections must be non-null and is stored as passed, without a copy.
     */
    $AutoValue_ComboSelections(int quantity, List<MenuItemSelection> selections) {
        this.quantity = quantity;
        if (selections == null) {
            throw new NullPointerException("Null selections");
        }
        this.selections = selections;
    }

    @Override
    public int quantity() {
        return quantity;
    }

    @Override
    public List<MenuItemSelection> selections() {
        return selections;
    }

    @Override
    public String toString() {
        return "ComboSelections{"
            + "quantity=" + quantity + ", "
            + "selections=" + selections
            + "}";
    }

    /**
     * Compares against any ComboSelections through its accessors: quantity by == and the list by
     * its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ComboSelections) {
            ComboSelections that = (ComboSelections) o;
            return this.quantity == that.quantity()
                && this.selections.equals(that.selections());
        }
        return false;
    }

    /**
     * Starting from 1, h is multiplied by 1000003 and then XORed with each property in turn. With
     * quantity 2: 1 × 1000003 = 1000003, and XOR with 2 gives 1000001. That result is multiplied
     * by 1000003 again, wrapping on int overflow, and XORed with the list's hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        h ^= selections.hashCode();
        return h;
    }

    /**
     * quantity is held as an Integer so that null marks it as unset. The private constructor
     * copies both properties from an existing instance, which leaves nothing for build() to
     * report.
     */
    static final class Builder implements ComboSelections.Builder {
        private Integer quantity;
        private List<MenuItemSelection> selections;

        Builder() {
        }

        private Builder(ComboSelections source) {
            this.quantity = source.quantity();
            this.selections = source.selections();
        }

        @Override
        public ComboSelections.Builder quantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public ComboSelections.Builder selections(List<MenuItemSelection> selections) {
            if (selections == null) {
                throw new NullPointerException("Null selections");
            }
            this.selections = selections;
            return this;
        }

        /**
         * Names every unset property in a single message. For example, if neither setter was
         * called it throws "Missing required properties: quantity selections".
         */
        @Override
        public ComboSelections build() {
            String missing = "";
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (this.selections == null) {
                missing += " selections";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ComboSelections(this.quantity,
                this.selections);
        }
    }
}
