/*
 * Holds a menu item restriction as three final values and exposes them through the
 * MenuItemRestriction accessors, with equality and hashing built from the same three values. The
 * accessors do not match the field names one to one: itemId() returns type, restrictionType()
 * returns name, and restrictionMetadata() returns metadata.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class RestrictionResponseModel extends MenuItemRestriction {

    // Attributes
    private final String type;
    /**
     * The map reference is stored as given, so changes the caller makes afterwards show through
     * restrictionMetadata() and alter equals and hashCode.
     */
    private final Map<String, String> metadata;
    private final String name;

    /**
     * Costructor for RestrictionResponseModel
     */
    RestrictionResponseModel(final String type, final Map<String, String> metadata, final String name) {
        this.type = type;
        this.metadata = metadata;
        this.name = name;
    }

    @Override
    public String itemId() {
        return this.type;
    }

    @Override
    @SerializedName("restriction_metadata")
    public Map<String, String> restrictionMetadata() {
        return this.metadata;
    }

    @Override
    public String restrictionType() {
        return this.name;
    }

    @Override
    public String toString() {
        return "RestrictionResponseModel{" +
                "type=" + type + ", " +
                "metadata=" + metadata + ", " +
                "name=" + name +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof MenuItemRestriction) {
            MenuItemRestriction that = (MenuItemRestriction) object;
            // Compares through the other object's accessors, so any MenuItemRestriction with the
            // same three values is equal; a null field matches only null.
            return (this.type == null ? that.itemId() == null :
                    this.type.equals(that.itemId())) &&
                    (this.metadata == null ? that.restrictionMetadata() == null :
                    this.metadata.equals(that.restrictionMetadata())) &&
                    (this.name == null ? that.restrictionType() == null :
                    this.name.equals(that.restrictionType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the hashes in the same order equals checks the fields, so equal objects hash
        // alike; a null field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : this.metadata.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        return h;
    }
}
