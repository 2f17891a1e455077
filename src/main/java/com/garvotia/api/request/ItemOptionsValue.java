/*
 * Immutable value holder for a menu option: an id that must not be null, a primitive quantity, and
 * optional lists of sub-option ids and nested child options. equals accepts any MenuOption and
 * compares it through its accessors, and hashCode mixes the same four values, so the two stay
 * consistent. The nested Builder collects the values, checks that id and quantity were set, and
 * only then creates a MenuOptionDefault.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ItemOptionsValue extends MenuOption {
    // package-private
    ItemOptionsValue(
            String id,
            int quantity,
            List<String> subOptionIds,
            List<MenuOption> childOptions) {
        // Only id is checked. The lists are stored by reference as given, so either may be null.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.quantity = quantity;
        this.subOptionIds = subOptionIds;
        this.childOptions = childOptions;
    }

    private final String id;
    private final int quantity;
    private final List<String> subOptionIds;
    private final List<MenuOption> childOptions;

    @Override
    public String optionId() {
        return id;
    }

    @Override
    public int quantity() {
        return quantity;
    }

    @SerializedName("sub_option_ids")
    @Override
    @Deprecated
    public List<String> subOptionIds() {
        return subOptionIds;
    }

    @SerializedName("child_options")
    @Override
    public List<MenuOption> childOptions() {
        return childOptions;
    }

    @Override
    public String toString() {
        return "ItemOptions{"
                + "id=" + id + ", "
                + "quantity=" + quantity + ", "
                + "subOptionIds=" + subOptionIds + ", "
                + "childOptions=" + childOptions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuOption) {
            MenuOption that = (MenuOption) o;
            // id needs no null guard because the constructor rejects null. The lists use a
            // null-aware comparison, so a null subOptionIds matches only another null.
            return (this.id.equals(that.optionId()))
                    && (this.quantity == that.quantity())
                    && ((this.subOptionIds == null) ? (that.subOptionIds() == null) : this.subOptionIds.equals(that.subOptionIds()))
                    && ((this.childOptions == null) ? (that.childOptions() == null) : this.childOptions.equals(that.childOptions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then xoring. A null list
        // contributes 0, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.quantity;
        h *= 1000003;
        h ^= (subOptionIds == null) ? 0 : this.subOptionIds.hashCode();
        h *= 1000003;
        h ^= (childOptions == null) ? 0 : this.childOptions.hashCode();
        return h;
    }

    // package-private
    static final class Builder extends MenuOption.MenuOptionBuilder {
        private String id;
        /**
         * Boxed, so build can tell an unset quantity from an explicit 0.
         */
        private Integer quantity;
        private List<String> subOptionIds;
        private List<MenuOption> childOptions;

        public MenuOption.MenuOptionBuilder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public MenuOption.MenuOptionBuilder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        @Override
        public MenuOption.MenuOptionBuilder setSubOptionIds(List<String> subOptionIds) {
            this.subOptionIds = subOptionIds;
            return this;
        }

        @Override
        public MenuOption.MenuOptionBuilder setChildOptions(List<MenuOption> childOptions) {
            this.childOptions = childOptions;
            return this;
        }

        @Override
        public MenuOption build() {
            // Collects every missing name before throwing, so a builder with neither value set
            // fails with "Missing required properties: id quantity".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MenuOptionDefault(
                    this.id,
                    this.quantity,
                    this.subOptionIds,
                    this.childOptions);
        }
    }

}
