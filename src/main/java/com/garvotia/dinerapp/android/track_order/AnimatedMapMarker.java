/*
 * Immutable map marker with a position, an icon resource and an animation duration; create parses
 * both coordinates from strings and returns the AnimatedMapMarkerValue implementation.
 */
package com.garvotia.dinerapp.android.track_order;

public abstract class AnimatedMapMarker {

    abstract double getLatitude();

    abstract double getLongitude();

    abstract int getIconRes();

    public abstract int getDuration();

    /**
     * A coordinate that is not numeric throws NumberFormatException, and a null coordinate throws
     * NullPointerException, before any marker is built.
     */
    static AnimatedMapMarker create(String latitude,
                                    String longitude,
                                    int iconRes,
                                    int duration) {
        return new AnimatedMapMarkerValue(
                Double.parseDouble(latitude),
                Double.valueOf(longitude),
                iconRes,
                duration
        );
    }
}
