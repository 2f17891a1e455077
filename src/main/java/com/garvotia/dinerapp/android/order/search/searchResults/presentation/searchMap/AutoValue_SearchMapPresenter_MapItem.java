/*
 * Holds one map marker's position and name as an immutable value; the constructor refuses nulls,
 * which lets equals, hashCode and toString use both fields with no null checks. Two items are
 * equal when both fields are equal, and equal items always hash alike.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import com.google.android.gms.maps.model.LatLng;

/**
 * Value class for SearchMapPresenter.MapItem, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_SearchMapPresenter_MapItem extends SearchMapPresenter.MapItem {
    private final LatLng latLng;
    private final String name;

    AutoValue_SearchMapPresenter_MapItem(LatLng latLng, String name) {
        if (latLng == null) {
            throw new NullPointerException("Null latLng");
        }
        this.latLng = latLng;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "MapItem{"
            + "latLng=" + latLng + ", "
            + "name=" + name
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MapItem implementation can match, since the other side is read through its getters,
        // not its fields.
        if (o instanceof SearchMapPresenter.MapItem) {
            SearchMapPresenter.MapItem that = (SearchMapPresenter.MapItem) o;
            return this.latLng.equals(that.getLatLng())
                && this.name.equals(that.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in one field's hash; int overflow just wraps,
        // so h may end up negative.
        h *= 1000003;
        h ^= latLng.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        return h;
    }
}
