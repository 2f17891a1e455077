/*
 * Immutable value that pairs a map position with a pin label string; the constructor rejects null
 * for either. Equality checks these two values against any SearchMapPresenter.MapItem, reading the
 * other side through getLatLng() and getName(). The hash mixes both values with the multiplier
 * 1000003.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import com.google.android.gms.maps.model.LatLng;

final class MapPinModel extends SearchMapPresenter.MapItem {
    private final LatLng location;
    private final String number;

    MapPinModel(LatLng location, String number) {
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        if (number == null) {
            throw new NullPointerException("Null number");
        }
        this.number = number;
    }

    @Override
    public LatLng getLatLng() {
        return location;
    }

    @Override
    public String getName() {
        return number;
    }

    @Override
    public String toString() {
        return "MapPinModel{"
            + "location=" + location + ", "
            + "number=" + number
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchMapPresenter.MapItem) {
            SearchMapPresenter.MapItem that = (SearchMapPresenter.MapItem) o;
            return (this.location.equals(that.getLatLng()))
                && (this.number.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The result is ((1*1000003) ^ location.hashCode()) * 1000003 ^ number.hashCode(); int
        // overflow just wraps around, which is fine for a hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= location.hashCode();
        h$ *= 1000003;
        h$ ^= number.hashCode();
        return h$;
    }
}
