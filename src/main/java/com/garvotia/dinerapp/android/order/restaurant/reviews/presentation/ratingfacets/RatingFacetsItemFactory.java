/*
 * Turns a restaurant data model into the RatingFacetsItem shown at the top of the reviews list.
 * create reads the star rating, a formatted rating count and three facet percentages. It then
 * chooses visibilities and the header description text and color from the restaurant's flags. A
 * null restaurant or a missing facet falls back to zero values rather than failing.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel.GHSFacetType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel.GHSIRatingFacet;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import java.util.Locale;

public class RatingFacetsItemFactory {

    private final ResourceProvider resources;

    RatingFacetsItemFactory(ResourceProvider resources) {
        this.resources = resources;
    }

    public RatingFacetsItem create(GHSIRestaurantDataModel restaurant) {
        float rating = 0;
        String ratingCount = "0";
        GHSIRatingFacet facetFoodQuality = null;
        GHSIRatingFacet facetDeliverySpeed = null;
        GHSIRatingFacet facetOrderAccuracy = null;

        if (restaurant != null) {
            rating = restaurant.getStarRating();
        }

        if (restaurant != null) {
            // The count uses the rating_facets_count string resource as its format pattern and is
            // always formatted with Locale.US.
            ratingCount = String.format(Locale.US, resources.getString(R.string.rating_facets_count), restaurant.getRatingCount());
        }

        if (restaurant != null) {
            facetFoodQuality = restaurant.getRatingFacet(GHSFacetType.FOOD_QUALITY);
        }

        if (restaurant != null) {
            facetDeliverySpeed = restaurant.getRatingFacet(GHSFacetType.DELIVERY_SPEED);
        }

        if (restaurant != null) {
            facetOrderAccuracy = restaurant.getRatingFacet(GHSFacetType.ORDER_ACCURACY);
        }

        // A facet the restaurant lacks stays "0" with no percent sign, while a present facet gets
        // one.
        String foodQualityFacet = "0";
        String deliverySpeedFacet = "0";
        String orderAccuracyFacet = "0";

        if (facetFoodQuality != null) {
            foodQualityFacet = formatPercentage(facetFoodQuality.getPositiveResponsePercentage());
        }

        if (facetDeliverySpeed != null) {
            deliverySpeedFacet = formatPercentage(facetDeliverySpeed.getPositiveResponsePercentage());
        }

        if (facetOrderAccuracy != null) {
            orderAccuracyFacet = formatPercentage(facetOrderAccuracy.getPositiveResponsePercentage());
        }

        // The star view and rating count are shown only for a non-null restaurant whose ratings
        // are not too few.
        int ratingFacetsVisibility = restaurant != null && !restaurant.areRatingsTooFew() ? View.VISIBLE : View.GONE;

        String ratingFacetsHeaderDescriptionText;
        int ratingFacetsHeaderDescriptionTextColor;
        int ratingFacetsSubContainerVisibility;
        // When facets are available, this uses the default description, the primary text color and
        // shows the percentages. Otherwise, including a null restaurant, it uses the
        // insufficient-ratings text and the secondary color, and hides the percentages.
        if (restaurant != null && restaurant.areRatingFacetsAvailable()) {
            ratingFacetsHeaderDescriptionText = resources.getString(R.string.rating_facets_default_description);
            ratingFacetsHeaderDescriptionTextColor = resources.getColor(R.color.ghs_color_text_primary);
            ratingFacetsSubContainerVisibility = View.VISIBLE;
        } else {
            ratingFacetsHeaderDescriptionText = resources.getString(R.string.rating_facets_insufficient_ratings);
            ratingFacetsHeaderDescriptionTextColor = resources.getColor(R.color.ghs_color_text_secondary);
            ratingFacetsSubContainerVisibility = View.GONE;
        }

        return RatingFacetsItem.create(rating, ratingCount, foodQualityFacet, deliverySpeedFacet, orderAccuracyFacet, ratingFacetsHeaderDescriptionText, ratingFacetsHeaderDescriptionTextColor, ratingFacetsSubContainerVisibility, ratingFacetsVisibility);
    }

    /**
     * Uses the device default locale, unlike the count. For example, 87 gives "87%", where the
     * doubled percent sign produces a literal one.
     */
    private String formatPercentage(int percentage) {
        return String.format(Locale.getDefault(), "%d%%", percentage);
    }
}
