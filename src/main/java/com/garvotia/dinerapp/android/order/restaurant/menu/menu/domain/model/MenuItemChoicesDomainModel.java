/*
 * Holds a menu item's id, name, description and quantity, its selections, and option ids grouped
 * under each choice key. builder() returns a Builder preloaded with a value for all six
 * properties, so callers set only what differs before build().
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class MenuItemChoicesDomainModel {

    public abstract String getMenuItemId();
    public abstract List<MenuItemSelection> getSelections();
    /**
     * LinkedHashMap keeps insertion order, so iterating it yields the choices in the order they
     * were put in.
     */
    public abstract LinkedHashMap<String, ArrayList<String>> getOptionIdsByChoice();
    public abstract String getName();
    public abstract int getQuantity();
    public abstract String getDescription();

    /**
     * Defaults are empty strings for id, name and description, quantity 1, an empty selections
     * list, and a fresh empty map on each call. Collections.emptyList is immutable, so adding to
     * getSelections() on a default-built model throws UnsupportedOperationException.
     */
    public static Builder builder() {
        return new AutoValue_MenuItemChoicesDomainModel.Builder()
                .setMenuItemId("")
                .setSelections(Collections.emptyList())
                .setOptionIdsByChoice(new LinkedHashMap<>())
                .setName("")
                .setDescription("")
                .setQuantity(1);
    }

    public abstract static class Builder {
        public abstract Builder setMenuItemId(String menuItemId);
        public abstract Builder setSelections(List<MenuItemSelection> selections);
        public abstract Builder setName(String name);
        public abstract Builder setQuantity(int quantity);
        public abstract Builder setDescription(String description);
        public abstract Builder setOptionIdsByChoice(LinkedHashMap<String, ArrayList<String>> optionIdsByChoice);
        public abstract MenuItemChoicesDomainModel build();
    }

}
