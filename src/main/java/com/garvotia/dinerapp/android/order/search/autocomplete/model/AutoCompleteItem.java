/*
 * Abstract model for one restaurant row in the autocomplete list, created only through a chained
 * builder. The static builder() starts from the concrete AutocompleteRestaurant builder and
 * presets every optional part to hidden or off. A caller then sets only the name, icon and the few
 * parts it wants shown before calling build(). Visibility values are Android View constants such
 * as View.VISIBLE and View.GONE, as the factory passes them.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.model;

import android.view.View;

public abstract class AutoCompleteItem {

    /**
     * Defaults are: detail, price, rating, estimate, pickup and delivery all View.GONE, not
     * highlighted, no image and an empty subtitle. Name, distance, image URL and icon are left
     * unset for the caller.
     */
    public static RestaurantSuggestionBuilder builder() {
        return new AutocompleteRestaurant.AutocompleteRestaurantBuilder()
                .setDetailTextVisibility(View.GONE)
                .setPriceVisibility(View.GONE)
                .setHighlighted(false)
                .setShowImage(false)
                .setRatingVisibility(View.GONE)
                .setEstimateVisibility(View.GONE)
                .setPickupVisibility(View.GONE)
                .setDeliveryVisibility(View.GONE)
                .setSubtitle("");
    }

    public abstract String getType();

    public abstract String getName();

    public abstract String getSubtitle();

    public abstract String getAddress();

    public abstract String getDistance();

    public abstract int getClosedVisibility();

    public abstract String getImageUrl();

    public abstract int getIconResId();

    public abstract boolean isHighlighted();

    public abstract int getPriceVisibility();

    public abstract int getRatingVisibility();

    public abstract int getEstimateVisibility();

    public abstract String getTimeText();

    public abstract int getPickupVisibility();

    public abstract int getDeliveryVisibility();

    public abstract boolean isClickable();

    /**
     * Every setter returns the builder itself so calls can be chained, and build() produces the
     * finished item.
     */
    public abstract static class RestaurantSuggestionBuilder {

        public abstract RestaurantSuggestionBuilder setName(String name);

        public abstract RestaurantSuggestionBuilder setSubtitle(String subtitle);

        public abstract RestaurantSuggestionBuilder setHighlighted(boolean highlighted);

        public abstract RestaurantSuggestionBuilder setPriceVisibility(int priceVisibility);

        public abstract RestaurantSuggestionBuilder setDistance(String distance);

        public abstract RestaurantSuggestionBuilder setRatingVisibility(int ratingVisibility);

        public abstract RestaurantSuggestionBuilder setEstimateVisibility(int estimateVisibility);

        public abstract RestaurantSuggestionBuilder setDeliveryVisibility(int deliveryVisibility);

        public abstract RestaurantSuggestionBuilder setPickupVisibility(int pickupVisibility);

        public abstract RestaurantSuggestionBuilder setShowImage(boolean showImage);

        public abstract RestaurantSuggestionBuilder setImageUrl(String imageUrl);

        public abstract RestaurantSuggestionBuilder setIconResId(int iconResId);

        public abstract AutoCompleteItem build();
    }
}
