/*
 * Restaurant entry in autocomplete results, extending CompletionItem with a slug, open state,
 * favorite flag, distance, images, time estimates, next open and close times, sponsorship and
 * cuisine. Instances come from the abstract Builder, whose concrete form is
 * RestaurantCompletionResponseModel's builder, and toBuilder returns a Builder. Gson reads and
 * writes this type through the adapter that typeAdapter returns.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;

import org.joda.time.DateTime;

public abstract class RestaurantSummary extends CompletionItem {

    public abstract String getSlug();

    public abstract Boolean getOpenNow();

    /**
     * isFavorite is a primitive boolean, unlike the boxed flags here, so it always has a value.
     */
    public abstract boolean isFavorite();

    @SerializedName("distance_in_miles")
    public abstract Double getDistanceInMiles();

    @SerializedName("image_url")
    public abstract String getImageUrl();

    @SerializedName("media_image")
    public abstract MediaAsset getMediaImage();

    @SerializedName("delivery_estimate")
    public abstract Integer getDeliveryEstimate();

    @SerializedName("pickup_estimate")
    public abstract Integer getPickupEstimate();

    @SerializedName("next_open_at")
    public abstract DateTime getNextOpenAt();

    @SerializedName("next_delivery_time")
    public abstract DateTime getNextDeliveryTime();

    @SerializedName("next_pickup_time")
    public abstract DateTime getNextPickupTime();

    @SerializedName("next_closed_at")
    public abstract DateTime getNextClosedAt();

    @SerializedName("go_to")
    public abstract Boolean getGoTo();

    @SerializedName("is_sponsored")
    public abstract Boolean getSponsored();

    @SerializedName("location_mode_warning")
    public abstract String getLocationModeWarning();

    public abstract RatingValue getCuisine();

    public abstract String getLabelText();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Presetting favorite to false gives every summary made through builder a defined favorite
        // value, even when the caller never sets it.
        return new RestaurantCompletionResponseModel.RestaurantCompletionResponseModelBuilder()
                .setFavorite(false);
    }

    // region builder
    public abstract static class Builder extends CompletionItem.Builder {

        /**
         * These setters cover only part of the getters above. The pickup estimate, the next
         * delivery, pickup and closed times, sponsorship and the location mode warning have no
         * setter declared here.
         */
        public abstract Builder setSlug(String slug);

        public abstract Builder setOpenNow(Boolean openNow);

        public abstract Builder setFavorite(boolean favorite);

        public abstract Builder setDistanceInMiles(Double distanceInMiles);

        public abstract Builder setImageUrl(String slug);

        public abstract Builder setMediaImage(MediaAsset mediaAsset);

        public abstract Builder setDeliveryEstimate(Integer deliveryEstimate);

        public abstract Builder setNextOpenAt(DateTime dateTime);

        public abstract Builder setGoTo(Boolean goTo);

        public abstract Builder setCuisine(RatingValue cuisine);

        public abstract Builder setLabelText(String labelText);
    }
    //endregion

    // region Gson TypeAdapter
    public static TypeAdapter<RestaurantSummary> typeAdapter(Gson gson) {
        return new StoreSummaryBase.StoreTypeAdapter(gson);
    }
    //endregion
}
