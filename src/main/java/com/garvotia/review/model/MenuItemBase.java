/*
 * Immutable holder for a menu item's id and name. equals and hashCode both cover the two fields,
 * so items that are equal also hash alike.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Fields, accessors and value equality of a MenuItem2.
 */
abstract class MenuItemBase extends MenuItem2 {
    private final String id;
    private final String name;

    MenuItemBase(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "MenuItem2{"
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any MenuItem2 through its getters, so items of different subclasses with
        // the same id and name are equal.
        if (o instanceof MenuItem2) {
            MenuItem2 that = (MenuItem2) o;
            return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
                    && (this.name == null ? that.getName() == null : this.name.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h = h * 1000003 ^ hash, with null counting as 0, so items
        // that equals accepts get equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        return h;
    }
}
