/*
 * Holds one restaurant row for the deals carousels as an immutable value, which
 * DealsRestaurantsSource.Result.create returns. The constructor rejects null for id, name,
 * cuisines and additional media images, while delivery minimum, main image and rating may be null.
 * equals, hashCode and toString all read the same nine fields. equals accepts any Result
 * implementation and reads it through its getters, so two results built from the same data compare
 * equal.
 */
package com.garvotia.dinerapp.android.account.deals.data;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.Fee;
import com.garvotia.search.json.RatingSummary2;

import java.util.List;
import java.util.Map;

final class DealsRestaurantResult extends DealsRestaurantsSource.Result {
    /**
     * Required references are checked one at a time, in parameter order, before each is stored.
     * The thrown message therefore names the first null one: a null name together with a null
     * cuisines list reports "Null name".
     */
    DealsRestaurantResult(
            String id,
            String name,
            List<String> cuisines,
            int deliveryTimeEstimate,
            Fee deliveryMinimum,
            Map<String, MediaAsset> additionalMediaImages,
            MediaAsset mediaImage,
            boolean isSaved,
            RatingSummary2 rating
    ) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.restaurantId = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (cuisines == null) {
            throw new NullPointerException("Null cuisines");
        }
        // The caller's list reference is stored as given, so later changes to that list show
        // through getCuisines, equals and hashCode.
        this.cuisines = cuisines;
        this.deliveryTimeEstimate = deliveryTimeEstimate;
        this.deliveryMinimum = deliveryMinimum;
        if (additionalMediaImages == null) {
            throw new NullPointerException("Null additionalMediaImages");
        }
        this.additionalMediaImages = additionalMediaImages;
        this.mediaImage = mediaImage;
        this.saved = isSaved;
        this.rating = rating;
    }

    private final String restaurantId;

    private final String name;

    private final List<String> cuisines;

    private final int deliveryTimeEstimate;

    private final Fee deliveryMinimum;

    private final Map<String, MediaAsset> additionalMediaImages;

    private final MediaAsset mediaImage;

    private final boolean saved;

    private final RatingSummary2 rating;

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<String> getCuisines() {
        return cuisines;
    }

    @Override
    public int getDeliveryTimeEstimate() {
        return deliveryTimeEstimate;
    }

    @Override
    public Fee getDeliveryMinimum() {
        return deliveryMinimum;
    }

    @Override
    public Map<String, MediaAsset> getAdditionalMediaImages() {
        return additionalMediaImages;
    }

    @Override
    public MediaAsset getMediaImage() {
        return mediaImage;
    }

    @Override
    public boolean isSaved() {
        return saved;
    }

    @Override
    public RatingSummary2 getRating() {
        return rating;
    }

    /**
     * Each nullable field is null-checked before it is compared. A rating that is null on both
     * sides matches, and a null on only one side does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DealsRestaurantsSource.Result) {
            DealsRestaurantsSource.Result that = (DealsRestaurantsSource.Result) o;
            return this.restaurantId.equals(that.getRestaurantId())
                    && this.name.equals(that.getName())
                    && this.cuisines.equals(that.getCuisines())
                    && this.deliveryTimeEstimate == that.getDeliveryTimeEstimate()
                    && (this.deliveryMinimum == null ? that.getDeliveryMinimum() == null : this.deliveryMinimum.equals(that.getDeliveryMinimum()))
                    && this.additionalMediaImages.equals(that.getAdditionalMediaImages())
                    && (this.mediaImage == null ? that.getMediaImage() == null : this.mediaImage.equals(that.getMediaImage()))
                    && this.saved == that.isSaved()
                    && (this.rating == null ? that.getRating() == null : this.rating.equals(that.getRating()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in every field in the same order equals reads them: multiply the running value by
        // 1000003, then XOR in the field's hash, using 0 for a null field. This keeps equal
        // results at equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.restaurantId.hashCode();
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.cuisines.hashCode();
        h$ *= 1000003;
        // The int estimate is XORed in directly as its own hash, so an estimate of 25 contributes
        // 25.
        h$ ^= this.deliveryTimeEstimate;
        h$ *= 1000003;
        h$ ^= (this.deliveryMinimum == null) ? 0 : this.deliveryMinimum.hashCode();
        h$ *= 1000003;
        h$ ^= this.additionalMediaImages.hashCode();
        h$ *= 1000003;
        h$ ^= (this.mediaImage == null) ? 0 : this.mediaImage.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h$ ^= this.saved ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (this.rating == null) ? 0 : this.rating.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The labels "id" and "isSaved" follow the create parameter names, not the field names
        // restaurantId and saved.
        return "Result{"
                + "id=" + restaurantId + ", "
                + "name=" + name + ", "
                + "cuisines=" + cuisines + ", "
                + "deliveryTimeEstimate=" + deliveryTimeEstimate + ", "
                + "deliveryMinimum=" + deliveryMinimum + ", "
                + "additionalMediaImages=" + additionalMediaImages + ", "
                + "mediaImage=" + mediaImage + ", "
                + "isSaved=" + saved + ", "
                + "rating=" + rating
                + "}";
    }
}
