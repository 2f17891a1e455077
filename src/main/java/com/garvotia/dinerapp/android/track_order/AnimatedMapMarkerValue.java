/*
 * Value implementation behind AnimatedMapMarker.create that stores the four fields as given and
 * gives them value semantics, so two markers with the same coordinates, icon and duration are
 * equal and hash alike.
 */
package com.garvotia.dinerapp.android.track_order;

final class AnimatedMapMarkerValue extends AnimatedMapMarker {
    private final double latitude;
    private final double longitude;
    private final int iconRes;
    private final int duration;

    AnimatedMapMarkerValue(
            double latitude,
            double longitude,
            int iconRes,
            int duration) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.iconRes = iconRes;
        this.duration = duration;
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
    int getIconRes() {
        return iconRes;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "AnimatedMapMarker{"
                + "lat=" + latitude
                + ", "
                + "lng=" + longitude
                + ", "
                + "iconRes=" + iconRes
                + ", "
                + "duration=" + duration
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the base-type getters, so it matches any AnimatedMapMarker with the
        // same values, not only another instance of this class.
        if (o instanceof AnimatedMapMarker) {
            AnimatedMapMarker that = (AnimatedMapMarker) o;
            // Coordinates compare by their long bit patterns rather than with ==, so NaN equals
            // NaN while 0.0 and -0.0 differ, which keeps equals consistent with hashCode.
            return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
                    && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()))
                    && (this.iconRes == that.getIconRes())
                    && (this.duration == that.getDuration());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running hash by 1000003 and then XOR-ing the
        // field in; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        // Folds the coordinate's 64 bits into an int by XOR-ing the high half into the low half,
        // the same value Double.hashCode gives.
        h$ ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
        h$ *= 1000003;
        h$ ^= iconRes;
        h$ *= 1000003;
        h$ ^= duration;
        return h$;
    }
}
