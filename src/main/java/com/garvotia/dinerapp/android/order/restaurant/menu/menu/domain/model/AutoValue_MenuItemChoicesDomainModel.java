/*
 * Immutable record of the choices made for one menu item, with a builder to assemble it. The
 * builder's reference setters reject null at once. build() then checks that all six properties
 * were set and passes them to the value constructor, which repeats the null checks. A builder can
 * also start from an existing model, copying every property so only the changed ones need setting.
 * Lists and the map are held by reference in both the builder and the value.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Value class for MenuItemChoicesDomainModel, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_MenuItemChoicesDomainModel extends MenuItemChoicesDomainModel {
    private final String menuItemId;
    private final List<MenuItemSelection> selections;
    /**
     * Maps a choice key to the option ids picked under it. LinkedHashMap keeps insertion order for
     * iteration and toString, but map equality ignores that order.
     */
    private final LinkedHashMap<String, ArrayList<String>> optionIdsByChoice;
    private final String name;
    /**
     * quantity has no range check, so zero and negative values are accepted.
     */
    private final int quantity;
    private final String description;

    AutoValue_MenuItemChoicesDomainModel(String menuItemId, List<MenuItemSelection> selections, LinkedHashMap<String, ArrayList<String>> optionIdsByChoice, String name, int quantity, String description) {
        if (menuItemId == null) {
            throw new NullPointerException("Null menuItemId");
        }
        this.menuItemId = menuItemId;
        if (selections == null) {
            throw new NullPointerException("Null selections");
        }
        this.selections = selections;
        if (optionIdsByChoice == null) {
            throw new NullPointerException("Null optionIdsByChoice");
        }
        this.optionIdsByChoice = optionIdsByChoice;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.quantity = quantity;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    @Override
    public String getMenuItemId() {
        return menuItemId;
    }

    @Override
    public List<MenuItemSelection> getSelections() {
        return selections;
    }

    @Override
    public LinkedHashMap<String, ArrayList<String>> getOptionIdsByChoice() {
        // Returns the stored map itself, so changes made through it alter this value's equals and
        // hashCode.
        return optionIdsByChoice;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "MenuItemChoicesDomainModel{"
            + "menuItemId=" + menuItemId + ", "
            + "selections=" + selections + ", "
            + "optionIdsByChoice=" + optionIdsByChoice + ", "
            + "name=" + name + ", "
            + "quantity=" + quantity + ", "
            + "description=" + description
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuItemChoicesDomainModel) {
            MenuItemChoicesDomainModel that = (MenuItemChoicesDomainModel) o;
            // Compares all six properties through the other object's getters, so any
            // MenuItemChoicesDomainModel with matching values is equal.
            return this.menuItemId.equals(that.getMenuItemId())
                && this.selections.equals(that.getSelections())
                && this.optionIdsByChoice.equals(that.getOptionIdsByChoice())
                && this.name.equals(that.getName())
                && this.quantity == that.getQuantity()
                && this.description.equals(that.getDescription());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= menuItemId.hashCode();
        h *= 1000003;
        h ^= selections.hashCode();
        h *= 1000003;
        h ^= optionIdsByChoice.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= quantity;
        h *= 1000003;
        h ^= description.hashCode();
        return h;
    }

    /**
     * build() does not reset the fields, so a second call returns another value with the same
     * properties.
     */
    static final class Builder extends MenuItemChoicesDomainModel.Builder {
        private String menuItemId;
        private List<MenuItemSelection> selections;
        private LinkedHashMap<String, ArrayList<String>> optionIdsByChoice;
        private String name;
        /**
         * Boxed so that null can mean "never set". A primitive int would default to 0, and build()
         * could not tell a missing quantity from a real zero.
         */
        private Integer quantity;
        private String description;

        /**
         * Starts with every property unset, so build() fails until all six setters have been
         * called.
         */
        Builder() {
        }

        /**
         * Copies references, not contents, so the new builder shares the source's selections list
         * and map.
         */
        private Builder(MenuItemChoicesDomainModel source) {
            this.menuItemId = source.getMenuItemId();
            this.selections = source.getSelections();
            this.optionIdsByChoice = source.getOptionIdsByChoice();
            this.name = source.getName();
            // Autoboxes the source's int quantity, so a copied builder always counts quantity as
            // set.
            this.quantity = source.getQuantity();
            this.description = source.getDescription();
        }

        @Override
        public MenuItemChoicesDomainModel.Builder setMenuItemId(String menuItemId) {
            if (menuItemId == null) {
                throw new NullPointerException("Null menuItemId");
            }
            this.menuItemId = menuItemId;
            return this;
        }

        @Override
        public MenuItemChoicesDomainModel.Builder setSelections(List<MenuItemSelection> selections) {
            if (selections == null) {
                throw new NullPointerException("Null selections");
            }
            this.selections = selections;
            return this;
        }

        @Override
        public MenuItemChoicesDomainModel.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public MenuItemChoicesDomainModel.Builder setQuantity(int quantity) {
            // No null check is needed because the parameter is a primitive; autoboxing fills the
            // Integer field.
            this.quantity = quantity;
            return this;
        }

        @Override
        public MenuItemChoicesDomainModel.Builder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public MenuItemChoicesDomainModel.Builder setOptionIdsByChoice(LinkedHashMap<String, ArrayList<String>> optionIdsByChoice) {
            if (optionIdsByChoice == null) {
                throw new NullPointerException("Null optionIdsByChoice");
            }
            this.optionIdsByChoice = optionIdsByChoice;
            return this;
        }

        /**
         * Gathers the name of every unset property before failing, so one exception reports them
         * all. Example: with only name and quantity unset, the message reads "Missing required
         * properties: name quantity".
         */
        @Override
        public MenuItemChoicesDomainModel build() {
            String missing = "";
            if (this.menuItemId == null) {
                missing += " menuItemId";
            }
            if (this.selections == null) {
                missing += " selections";
            }
            if (this.optionIdsByChoice == null) {
                missing += " optionIdsByChoice";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.quantity == null) {
                missing += " quantity";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing this.quantity here cannot fail, because the check above guarantees it is
            // non-null.
            return new AutoValue_MenuItemChoicesDomainModel(this.menuItemId,
                this.selections,
                this.optionIdsByChoice,
                this.name,
                this.quantity,
                this.description);
        }
    }
}
