/*
 * Maps courier travel-mode strings to map pin drawables. BIKE and BICYCLE share an icon, as do
 * WALK and WALKING, and UNKNOWN uses the person pin.
 */
package com.garvotia.dinerapp.android.track_order;

import com.eat24.app.R;

public enum TravelMode {
    CAR(R.drawable.ic_map_pin_car),
    SCOOTER(R.drawable.ic_map_pin_scooter),
    BICYCLE(R.drawable.ic_map_pin_bicycle),
    BIKE(R.drawable.ic_map_pin_bicycle),
    WALKING(R.drawable.ic_map_pin_person),
    WALK(R.drawable.ic_map_pin_person),
    UNKNOWN(R.drawable.ic_map_pin_person);

    private final int mapIconResource;

    TravelMode(int iconResource) {
        mapIconResource = iconResource;
    }

    /**
     * Matches the constant name case-insensitively; null or unmatched text returns UNKNOWN, so
     * "scooter" gives SCOOTER.
     */
    public static TravelMode fromString(String modeString) {
        for(TravelMode mode : TravelMode.values()) {
            if (mode.toString().equalsIgnoreCase(modeString)) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    public int getMapIcon() {
        return mapIconResource;
    }
}
