/*
 * Defines the data of the rating header row in the reviews list. create passes the float rating,
 * the count and three facet strings, the description text with its color int and two visibility
 * ints to RatingFacetsItemImpl, and callers read them back through the abstract getters.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsItem;

/**
 * The rating summary at the top of the reviews list: the star rating, its count and the three facet percentages.
 */
public abstract class RatingFacetsItem implements ReviewsItem {

    /** The item type is always HEADER_RATING_FACETS. */
    public static RatingFacetsItem create(float rating, String ratingCount, String facetFoodQuality,
                                          String facetDeliverySpeed, String facetOrderAccuracy,
                                          String ratingFacetsHeaderDescriptionText, int ratingFacetsHeaderDescriptionTextColor,
                                          int ratingFacetsSubContainerVisibility, int ratingFacetsVisibility) {
        // Arguments are passed through in the same order after the fixed item type, and no value
        // is checked or converted here.
        return new RatingFacetsItemImpl(ReviewItemType.HEADER_RATING_FACETS, rating, ratingCount, facetFoodQuality,
                facetDeliverySpeed, facetOrderAccuracy, ratingFacetsHeaderDescriptionText,
                ratingFacetsHeaderDescriptionTextColor, ratingFacetsSubContainerVisibility, ratingFacetsVisibility);
    }

    public abstract ReviewItemType getItemType();

    public abstract float getRating();

    /**
     * The count arrives as a ready-made String, like the three facet values, so any formatting
     * happens before create is called.
     */
    public abstract String getRatingCount();

    public abstract String getFacetFoodQuality();

    public abstract String getFacetDeliverySpeed();

    public abstract String getFacetOrderAccuracy();

    public abstract String getRatingFacetsHeaderDescriptionText();

    public abstract int getRatingFacetsHeaderDescriptionTextColor();

    public abstract int getRatingFacetsSubContainerVisibility();

    public abstract int getRatingFacetsVisibility();
}
