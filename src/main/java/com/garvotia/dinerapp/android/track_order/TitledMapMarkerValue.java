/*
 * Value implementation of CourierMarker holding a map position, an icon resource and an optional
 * title, all stored as given. Equality and hashing cover all four fields, and two null titles
 * compare equal.
 */
package com.garvotia.dinerapp.android.track_order;

final class TitledMapMarkerValue extends CourierMarker {
    private final double latitude;
    private final double longitude;
    private final int iconRes;
    private final String title;

    TitledMapMarkerValue(
            double latitude,
            double longitude,
            int iconRes,
            String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    double getLatitude() {
        return latitude;
    }

    @Override
    double getLongitude() {
        return longitude;
    }

    @Override
    int getIconResource() {
        return iconRes;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "MapMarker{"
                + "lat=" + latitude
                + ", "
                + "lng=" + longitude
                + ", "
                + "iconRes=" + iconRes
                + ", "
                + "title=" + title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through CourierMarker's getters, so it equals any CourierMarker with the same
        // position, icon and title.
        if (o instanceof CourierMarker) {
            CourierMarker that = (CourierMarker) o;
            // Coordinates compare by bit pattern, as in hashCode, so NaN matches NaN but 0.0 does
            // not match -0.0.
            return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
                    && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()))
                    && (this.iconRes == that.getIconResource())
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each coordinate's 64 bits are folded by XOR of the high and low halves; for 0.0 both
        // halves are zero, so that coordinate adds 0 before the next multiply.
        h$ ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
        h$ *= 1000003;
        h$ ^= iconRes;
        h$ *= 1000003;
        // A null title contributes 0, in step with equals treating two null titles as equal.
        h$ ^= (title == null) ? 0 : this.title.hashCode();
        return h$;
    }
}
