/*
 * Pairs an immutable RestaurantModel of display fields with the source availability summary and an
 * open flag. The open flag is the only mutable state. The constructor builds the model through
 * RestaurantModel.create and keeps open separate from the model's closed value.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;

public class RestaurantItem {

    private final RestaurantModel model;
    private final GHSIRestaurantAvailabilitySummary summary;
    /**
     * Kept apart from model.isClosed(): it can be changed with setOpen after construction, while
     * the model stays fixed.
     */
    private boolean open;

    public RestaurantItem(String restaurantName, String restaurantId, String condensedCuisines,
            String restaurantDetails, String detailsDescription, boolean closed, boolean open,
            String timeInterval, String imageUrl, GHSIRestaurantAvailabilitySummary summary) {
        this.open = open;
        this.summary = summary;
        // Goes through RestaurantModelValue, which throws NullPointerException for any null string
        // except imageUrl.
        model = RestaurantModel.create(restaurantName, restaurantId, condensedCuisines,
                restaurantDetails, detailsDescription, closed, timeInterval, imageUrl);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public GHSIRestaurantAvailabilitySummary getSummary() {
        return summary;
    }

    public RestaurantModel getModel() {
        return model;
    }

    /**
     * Declares the display fields as abstract getters. The create method returns
     * RestaurantModelValue, which supplies their storage, null checks, equality and hashing.
     */
    public static abstract class RestaurantModel {

        public static RestaurantModel create(String restaurantName, String restaurantId,
                String condensedCuisines, String restaurantDetails, String detailsDescription,
                boolean closed, String timeInterval, String imageUrl) {
            return new RestaurantModelValue(restaurantName, restaurantId, condensedCuisines,
                    restaurantDetails, detailsDescription, closed, timeInterval, imageUrl);
        }

        public abstract String getRestaurantName();

        public abstract String getRestaurantId();

        public abstract String getCondensedCuisines();

        public abstract String getRestaurantDetails();

        public abstract String getDetailsDescription();

        public abstract boolean isClosed();

        public abstract String getTimeInterval();

        public abstract String getImageUrl();
    }
}
