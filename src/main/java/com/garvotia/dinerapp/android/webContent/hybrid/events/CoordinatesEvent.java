/*
 * Holds latitude and longitude pairs for a restaurant, a courier and a diner, with readable
 * toString output for each.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.events;

public class CoordinatesEvent {

    public class Coordinates {

        public double latitude;
        public double longitude;

        @Override
        public String toString() {
            return "Coordinates{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }

    public Coordinates restaurant;
    public Coordinates courier;
    public Coordinates diner;

    /**
     * An event counts as complete when it and its restaurant and diner positions are present; the
     * courier position may be missing.
     */
    public static boolean isComplete(CoordinatesEvent event) {

        return event != null && event.restaurant != null && event.diner != null;
    }

    @Override
    public String toString() {
        return "CoordinatesEvent{" +
                "restaurant=" + restaurant +
                ", courier=" + courier +
                ", diner=" + diner +
                '}';
    }
}
