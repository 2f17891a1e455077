/*
 * Holds a time zone as an immutable set of id, name and raw offset, none of them checked for null,
 * with equals, hashCode and toString built from all three. Equality accepts any TimeZoneInfo and
 * reads it through its getters. The address value classes in this package fold this object's
 * equals and hashCode into their own.
 */
package com.garvotia.address.response;

import com.google.gson.annotations.SerializedName;

abstract class TimeZoneResponse extends TimeZoneInfo {

    private final String id;
    private final String name;
    /**
     * Boxed, so a missing offset is null and compares unequal to 0.
     */
    private final Integer rawOffset;

    TimeZoneResponse(String id, String name, Integer rawOffset) {
        this.id = id;
        this.name = name;
        this.rawOffset = rawOffset;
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
    @SerializedName("raw_offset")
    public Integer getRawOffset() {
        return rawOffset;
    }

    @Override
    public String toString() {
        return "TimeZoneResponseModel{"
                + "id=" + id
                + ", name=" + name
                + ", rawOffset=" + rawOffset
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeZoneInfo) {
            TimeZoneInfo that = (TimeZoneInfo) o;
            return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
                    && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                    && (this.rawOffset == null ? that.getRawOffset() == null : this.rawOffset.equals(that
                    .getRawOffset()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Overflow is expected here. With a null id, the value after the first multiply is already
        // 1000003 * 1000003 = 1000006000009, wrapped to -721379959, before the name and offset are
        // mixed in.
        int h = 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (rawOffset == null) ? 0 : rawOffset.hashCode();
        return h;
    }
}
