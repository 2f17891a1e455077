/*
 * Immutable node in a tree of chosen options, compared by value. A null subSelections list is
 * replaced with an empty one, so equals and hashCode can always recurse into children without a
 * null check. id and title stay nullable.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.util.Collections;
import java.util.List;

/**
 * One chosen option of a menu item: its id, its title, and the options chosen beneath it
 * (a tree of selections, at most three levels deep in the callers).
 */
public final class MenuItemSelection {
    private final String id;
    private final String title;
    private final List<MenuItemSelection> subSelections;

    private MenuItemSelection(String id, String title, List<MenuItemSelection> subSelections) {
        this.id = id;
        this.title = title;
        // A non-null list is stored by reference, not copied, so later changes to it show here.
        this.subSelections = subSelections != null ? subSelections : Collections.<MenuItemSelection>emptyList();
    }

    public static MenuItemSelection create(String id, String title, List<MenuItemSelection> subSelections) {
        return new MenuItemSelection(id, title, subSelections);
    }

    /**
     * Alias of create with identical behaviour.
     */
    public static MenuItemSelection of(String id, String title, List<MenuItemSelection> subSelections) {
        return create(id, title, subSelections);
    }

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public List<MenuItemSelection> subSelections() {
        return subSelections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItemSelection)) {
            return false;
        }
        MenuItemSelection that = (MenuItemSelection) o;
        // Recursive: List.equals compares the children in order, each by this same method, so two
        // trees match only when shape, order and every node agree.
        return (id == null ? that.id == null : id.equals(that.id))
                && (title == null ? that.title == null : title.equals(that.title))
                && subSelections.equals(that.subSelections);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Example: with id and title both null and no children, the result is 0, then 31 * 0 + 0 =
        // 0, then 31 * 0 + 1 = 1, since an empty list hashes to 1.
        result = 31 * result + subSelections.hashCode();
        return result;
    }
}
