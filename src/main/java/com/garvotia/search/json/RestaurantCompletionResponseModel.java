/*
 * Holds an immutable restaurant completion entry of eighteen fields and serves them through the
 * RestaurantSummary getters, several under other names: value through getText, id through getSlug,
 * open through getOpenNow, predictiveSuggestion through isFavorite, ratings through getCuisine and
 * requestId through getLabelText. equals and hashCode cover all eighteen fields. toBuilder copies
 * an instance into the nested builder, whose setters change single fields and whose build step
 * checks the one required flag before creating a RestaurantSearchImpl.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import com.garvotia.restaurant.model.MediaAsset;

import org.joda.time.DateTime;

abstract class RestaurantCompletionResponseModel extends RestaurantSummary {

    private final String value;
    private final String id;
    private final Boolean open;
    /**
     * This is the only primitive field, so it can never be null; the builder keeps its own copy
     * boxed so that an unset value can be told apart from false.
     */
    private final boolean predictiveSuggestion;
    private final Double distanceInMiles;
    private final String imageUrl;
    private final MediaAsset mediaImage;
    /**
     * The boxed numbers, flags and dates below may all be null, and equals and hashCode treat null
     * as a value of its own.
     */
    private final Integer deliveryEstimate;
    private final Integer pickupEstimate;
    private final DateTime nextOpenAt;
    private final DateTime nextDeliveryTime;
    private final DateTime nextPickupTime;
    private final DateTime nextClosedAt;
    private final Boolean goTo;
    private final Boolean isSponsored;
    private final String locationModeWarning;
    private final RatingValue ratings;
    private final String requestId;

    /**
     * All eighteen values are stored as given, with no null checks. buildRestaurantSummary passes
     * the same eighteen values in this same order.
     */
    RestaurantCompletionResponseModel(String value, String id, Boolean open, boolean predictiveSuggestion, Double distanceInMiles, String imageUrl, MediaAsset mediaImage, Integer deliveryEstimate, Integer pickupEstimate, DateTime nextOpenAt, DateTime nextDeliveryTime, DateTime nextPickupTime, DateTime nextClosedAt, Boolean goTo, Boolean isSponsored, String locationModeWarning, RatingValue ratings, String requestId) {
        this.value = value;
        this.id = id;
        this.open = open;
        this.predictiveSuggestion = predictiveSuggestion;
        this.distanceInMiles = distanceInMiles;
        this.imageUrl = imageUrl;
        this.mediaImage = mediaImage;
        this.deliveryEstimate = deliveryEstimate;
        this.pickupEstimate = pickupEstimate;
        this.nextOpenAt = nextOpenAt;
        this.nextDeliveryTime = nextDeliveryTime;
        this.nextPickupTime = nextPickupTime;
        this.nextClosedAt = nextClosedAt;
        this.goTo = goTo;
        this.isSponsored = isSponsored;
        this.locationModeWarning = locationModeWarning;
        this.ratings = ratings;
        this.requestId = requestId;
    }

    @Override
    public String getText() {
        return value;
    }

    @Override
    public String getSlug() {
        return id;
    }

    @Override
    public Boolean getOpenNow() {
        return open;
    }

    /**
     * Returns predictiveSuggestion, and the builder's setFavorite writes that same field.
     */
    @Override
    public boolean isFavorite() {
        return predictiveSuggestion;
    }

    @Override
    @SerializedName("distance_in_miles")
    public Double getDistanceInMiles() {
        return distanceInMiles;
    }

    @Override
    @SerializedName("image_url")
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    @SerializedName("media_image")
    public MediaAsset getMediaImage() {
        return mediaImage;
    }

    @Override
    @SerializedName("delivery_estimate")
    public Integer getDeliveryEstimate() {
        return deliveryEstimate;
    }

    @Override
    @SerializedName("pickup_estimate")
    public Integer getPickupEstimate() {
        return pickupEstimate;
    }

    @Override
    @SerializedName("next_open_at")
    public DateTime getNextOpenAt() {
        return nextOpenAt;
    }

    @Override
    @SerializedName("next_delivery_time")
    public DateTime getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    @Override
    @SerializedName("next_pickup_time")
    public DateTime getNextPickupTime() {
        return nextPickupTime;
    }

    @Override
    @SerializedName("next_closed_at")
    public DateTime getNextClosedAt() {
        return nextClosedAt;
    }

    @Override
    @SerializedName("go_to")
    public Boolean getGoTo() {
        return goTo;
    }

    @Override
    @SerializedName("is_sponsored")
    public Boolean getSponsored() {
        return isSponsored;
    }

    @Override
    @SerializedName("location_mode_warning")
    public String getLocationModeWarning() {
        return locationModeWarning;
    }

    /**
     * getCuisine returns the ratings field of type RatingValue, which the builder's setCuisine
     * replaces; getLabelText below likewise returns requestId.
     */
    @Override
    public RatingValue getCuisine() {
        return ratings;
    }

    @Override
    public String getLabelText() {
        return requestId;
    }

    @Override
    public String toString() {
        // Each field is listed under its field name rather than its getter name, so the output
        // shows predictiveSuggestion, ratings and requestId instead of favorite, cuisine or label
        // text.
        return "RestaurantCompletionResponseModel{"
            + "value=" + value + ", "
            + "id=" + id + ", "
            + "open=" + open + ", "
            + "predictiveSuggestion=" + predictiveSuggestion + ", "
            + "distanceInMiles=" + distanceInMiles + ", "
            + "imageUrl=" + imageUrl + ", "
            + "mediaImage=" + mediaImage + ", "
            + "deliveryEstimate=" + deliveryEstimate + ", "
            + "pickupEstimate=" + pickupEstimate + ", "
            + "nextOpenAt=" + nextOpenAt + ", "
            + "nextDeliveryTime=" + nextDeliveryTime + ", "
            + "nextPickupTime=" + nextPickupTime + ", "
            + "nextClosedAt=" + nextClosedAt + ", "
            + "goTo=" + goTo + ", "
            + "isSponsored=" + isSponsored + ", "
            + "locationModeWarning=" + locationModeWarning + ", "
            + "ratings=" + ratings + ", "
            + "requestId=" + requestId
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RestaurantSummary can match, and its side is read through getters, so fields are
        // paired with getters of other names, such as id with getSlug. The primitive flag is
        // compared with ==; every other field uses null-safe equals.
        if (o instanceof RestaurantSummary) {
            RestaurantSummary that = (RestaurantSummary) o;
            return (this.value == null ? that.getText() == null : this.value.equals(that.getText()))
                 && (this.id == null ? that.getSlug() == null : this.id.equals(that.getSlug()))
                 && (this.open == null ? that.getOpenNow() == null : this.open.equals(that.getOpenNow()))
                 && (this.predictiveSuggestion == that.isFavorite())
                 && (this.distanceInMiles == null ? that.getDistanceInMiles() == null : this.distanceInMiles.equals(that.getDistanceInMiles()))
                 && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
                 && (this.mediaImage == null ? that.getMediaImage() == null : this.mediaImage.equals(that.getMediaImage()))
                 && (this.deliveryEstimate == null ? that.getDeliveryEstimate() == null : this.deliveryEstimate.equals(that.getDeliveryEstimate()))
                 && (this.pickupEstimate == null ? that.getPickupEstimate() == null : this.pickupEstimate.equals(that.getPickupEstimate()))
                 && (this.nextOpenAt == null ? that.getNextOpenAt() == null : this.nextOpenAt.equals(that.getNextOpenAt()))
                 && (this.nextDeliveryTime == null ? that.getNextDeliveryTime() == null : this.nextDeliveryTime.equals(that.getNextDeliveryTime()))
                 && (this.nextPickupTime == null ? that.getNextPickupTime() == null : this.nextPickupTime.equals(that.getNextPickupTime()))
                 && (this.nextClosedAt == null ? that.getNextClosedAt() == null : this.nextClosedAt.equals(that.getNextClosedAt()))
                 && (this.goTo == null ? that.getGoTo() == null : this.goTo.equals(that.getGoTo()))
                 && (this.isSponsored == null ? that.getSponsored() == null : this.isSponsored.equals(that.getSponsored()))
                 && (this.locationModeWarning == null ? that.getLocationModeWarning() == null : this.locationModeWarning.equals(that.getLocationModeWarning()))
                 && (this.ratings == null ? that.getCuisine() == null : this.ratings.equals(that.getCuisine()))
                 && (this.requestId == null ? that.getLabelText() == null : this.requestId.equals(that.getLabelText()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the eighteen fields in declaration order by multiplying by 1000003 and then xoring
        // in each hash, with null giving 0. The flag adds 1231 for true and 1237 for false, the
        // same values Boolean.hashCode uses, so two instances of this model that are equal also
        // hash equally.
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (open == null) ? 0 : this.open.hashCode();
        h *= 1000003;
        h ^= this.predictiveSuggestion ? 1231 : 1237;
        h *= 1000003;
        h ^= (distanceInMiles == null) ? 0 : this.distanceInMiles.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (mediaImage == null) ? 0 : this.mediaImage.hashCode();
        h *= 1000003;
        h ^= (deliveryEstimate == null) ? 0 : this.deliveryEstimate.hashCode();
        h *= 1000003;
        h ^= (pickupEstimate == null) ? 0 : this.pickupEstimate.hashCode();
        h *= 1000003;
        h ^= (nextOpenAt == null) ? 0 : this.nextOpenAt.hashCode();
        h *= 1000003;
        h ^= (nextDeliveryTime == null) ? 0 : this.nextDeliveryTime.hashCode();
        h *= 1000003;
        h ^= (nextPickupTime == null) ? 0 : this.nextPickupTime.hashCode();
        h *= 1000003;
        h ^= (nextClosedAt == null) ? 0 : this.nextClosedAt.hashCode();
        h *= 1000003;
        h ^= (goTo == null) ? 0 : this.goTo.hashCode();
        h *= 1000003;
        h ^= (isSponsored == null) ? 0 : this.isSponsored.hashCode();
        h *= 1000003;
        h ^= (locationModeWarning == null) ? 0 : this.locationModeWarning.hashCode();
        h *= 1000003;
        h ^= (ratings == null) ? 0 : this.ratings.hashCode();
        h *= 1000003;
        h ^= (requestId == null) ? 0 : this.requestId.hashCode();
        return h;
    }

    @Override
    public RestaurantSummary.Builder toBuilder() {
        // Passes this instance to the builder's copying constructor, which reads every value back
        // through the getters, so the new builder starts out as a full copy.
        return new RestaurantCompletionResponseModelBuilder(this);
    }

    /**
     * Mutable counterpart of the model: each setter overwrites one field and returns this for
     * chaining, and nothing is validated until buildRestaurantSummary runs.
     */
    static final class RestaurantCompletionResponseModelBuilder extends RestaurantSummary.Builder {
        private String value;
        private String id;
        private Boolean open;
        /**
         * Unlike the model's primitive field, this one is boxed, so null marks a value that was
         * never set; that null is what buildRestaurantSummary checks for.
         */
        private Boolean predictiveSuggestion;
        private Double distanceInMiles;
        private String imageUrl;
        private MediaAsset mediaImage;
        private Integer deliveryEstimate;
        private Integer pickupEstimate;
        private DateTime nextOpenAt;
        private DateTime nextDeliveryTime;
        private DateTime nextPickupTime;
        private DateTime nextClosedAt;
        private Boolean goTo;
        private Boolean isSponsored;
        private String locationModeWarning;
        private RatingValue ratings;
        private String requestId;

        /**
         * Starts with every field null, so buildRestaurantSummary throws until setFavorite has
         * been called.
         */
        RestaurantCompletionResponseModelBuilder() {
        }

        @Override
        public CompletionItem.Builder setText(String text) {
            // Delegates to setValue, so setText and setValue write the same field, the one getText
            // later returns.
            return setValue(text);
        }

        @Override
        public CompletionItem build() {
            // Returns whatever buildRestaurantSummary produces, including its exception when the
            // flag is unset.
            return buildRestaurantSummary();
        }

        /**
         * Copies through the getters of the given summary rather than its fields, so any
         * RestaurantSummary can serve as the source. isFavorite returns a primitive that is boxed
         * into the Boolean here, so a builder made this way always passes the required check.
         * pickupEstimate, nextDeliveryTime, nextPickupTime, nextClosedAt and isSponsored are
         * assigned only in this constructor within this class.
         */
        private RestaurantCompletionResponseModelBuilder(RestaurantSummary source) {
            this.value = source.getText();
            this.id = source.getSlug();
            this.open = source.getOpenNow();
            this.predictiveSuggestion = source.isFavorite();
            this.distanceInMiles = source.getDistanceInMiles();
            this.imageUrl = source.getImageUrl();
            this.mediaImage = source.getMediaImage();
            this.deliveryEstimate = source.getDeliveryEstimate();
            this.pickupEstimate = source.getPickupEstimate();
            this.nextOpenAt = source.getNextOpenAt();
            this.nextDeliveryTime = source.getNextDeliveryTime();
            this.nextPickupTime = source.getNextPickupTime();
            this.nextClosedAt = source.getNextClosedAt();
            this.goTo = source.getGoTo();
            this.isSponsored = source.getSponsored();
            this.locationModeWarning = source.getLocationModeWarning();
            this.ratings = source.getCuisine();
            this.requestId = source.getLabelText();
        }

        /**
         * This method is public but overrides nothing; setText routes through it.
         */
        public RestaurantSummary.Builder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setOpenNow(Boolean open) {
            this.open = open;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setNextOpenAt(DateTime nextOpenAt) {
            this.nextOpenAt = nextOpenAt;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setDistanceInMiles(Double distanceInMiles) {
            this.distanceInMiles = distanceInMiles;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setDeliveryEstimate(Integer deliveryEstimate) {
            this.deliveryEstimate = deliveryEstimate;
            return this;
        }

        /**
         * The primitive argument is boxed here, so after this call the required check in
         * buildRestaurantSummary passes for both true and false.
         */
        @Override
        public RestaurantSummary.Builder setFavorite(boolean predictiveSuggestion) {
            this.predictiveSuggestion = predictiveSuggestion;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setCuisine(RatingValue ratings) {
            this.ratings = ratings;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setMediaImage(MediaAsset mediaImage) {
            this.mediaImage = mediaImage;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setGoTo(Boolean goTo) {
            this.goTo = goTo;
            return this;
        }

        /**
         * Stores its argument in imageUrl, the field getImageUrl returns, whatever the parameter
         * is named.
         */
        @Override
        public RestaurantSummary.Builder setImageUrl(String id) {
            this.imageUrl = id;
            return this;
        }

        /**
         * Stores its argument in id, the field getSlug returns; the parameter's name does not
         * change which field is written.
         */
        @Override
        public RestaurantSummary.Builder setSlug(String imageUrl) {
            this.id = imageUrl;
            return this;
        }

        @Override
        public RestaurantSummary.Builder setLabelText(String requestId) {
            this.requestId = requestId;
            return this;
        }

        // predictiveSuggestion is the only required property
        public RestaurantSummary buildRestaurantSummary() {
            // Each missing name is appended with a leading space, so an unset flag produces the
            // message "Missing required properties: predictiveSuggestion".
            String missing = "";
            if (this.predictiveSuggestion == null) {
                missing += " predictiveSuggestion";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:"+missing);
            }
            // Execution reaches this point only after the check above has ruled out a null
            // predictiveSuggestion; all eighteen builder fields are then passed in declaration
            // order.
            return new RestaurantSearchImpl(
                this.value, 
                this.id, 
                this.open, 
                this.predictiveSuggestion, 
                this.distanceInMiles, 
                this.imageUrl, 
                this.mediaImage, 
                this.deliveryEstimate, 
                this.pickupEstimate, 
                this.nextOpenAt, 
                this.nextDeliveryTime, 
                this.nextPickupTime, 
                this.nextClosedAt, 
                this.goTo, 
                this.isSponsored, 
                this.locationModeWarning, 
                this.ratings, 
                this.requestId);
        }
    }

}
