/*
 * Immutable base holding a badge's five properties and returning them through MenuBadge's getters.
 * toString, equals and hashCode are all defined over the same five fields. Two badges with equal
 * values therefore behave as the same key in hash maps and sets.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class BadgeModel extends MenuBadge {
    private final String name;
    private final String displayName;
    private final String type;
    private final String badgeData;
    private final ProgramBadge metadata;

    BadgeModel(String name, String displayName, String type, String badgeData, ProgramBadge metadata) {
        this.name = name;
        this.displayName = displayName;
        this.type = type;
        this.badgeData = badgeData;
        this.metadata = metadata;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    @SerializedName("badge_data")
    public String getBadgeData() {
        return badgeData;
    }

    @Override
    public ProgramBadge getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "BadgeResponseModel{name=" + name + ", displayName=" + displayName + ", type=" + type
                + ", badgeData=" + badgeData + ", metadata=" + metadata + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the getters of any MenuBadge, so an instance of another
        // MenuBadge subclass with the same five values is also equal. A null field matches only a
        // null.
        if (o instanceof MenuBadge) {
            MenuBadge that = (MenuBadge) o;
            return (name == null ? that.getName() == null : name.equals(that.getName()))
                    && (displayName == null ? that.getDisplayName() == null : displayName.equals(that.getDisplayName()))
                    && (type == null ? that.getType() == null : type.equals(that.getType()))
                    && (badgeData == null ? that.getBadgeData() == null : badgeData.equals(that.getBadgeData()))
                    && (metadata == null ? that.getMetadata() == null : metadata.equals(that.getMetadata()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, then for each field multiplies by 1000003 and XORs in that field's
        // hash, using 0 for null. For example, after name "a" (hash 97), h is 1000003 ^ 97 =
        // 999970. Later multiplications wrap around in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (badgeData == null) ? 0 : badgeData.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        return h;
    }
}
