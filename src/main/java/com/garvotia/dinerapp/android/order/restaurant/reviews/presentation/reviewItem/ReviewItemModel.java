/*
 * Declares the immutable view model for one review row and the builder that creates it. newBuilder
 * returns ReviewItemModelValue.Builder. Its setters chain, and build refuses to create a
 * ReviewItemModelValue until every property has been set, including the item type required by
 * ReviewsItem. ReviewItemModelFactory fills the builder from a review, turning the review data
 * into resource ids, View visibility constants, colors and text.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsItem;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsModel;

import java.util.List;

public abstract class ReviewItemModel implements ReviewsItem {

    /**
     * Drawable resource id for the row's inner background; ReviewItemModelFactory stores 0 for a
     * top-level review and bg_review_item for a response.
     */
    public abstract int getInnerContainerResource();

    public abstract int getStarReviewVisibility();

    public abstract int getResponseBottomSpacerVisibility();

    public abstract int getDividerVisibility();

    /**
     * A whole number, because the factory rounds the review's stars before storing them, so 3.5
     * arrives as 4.0.
     */
    public abstract float getStarReviewRating();

    public abstract String getReviewerName();

    /**
     * The factory stores 0 here exactly when it sets getUseAlphabetBitmap to true, and a drawable
     * id otherwise.
     */
    public abstract int getImageResource();

    public abstract int getImageIconResource();

    public abstract int getImageIconVisibility();

    public abstract String getResponseDateText();

    public abstract int getResponseDateVisibility();

    public abstract int getDateVisibility();

    public abstract String getDateText();

    public abstract String getContentText();

    public abstract ReviewBadgesModel getBadgesModel();

    public abstract boolean getUseLineLimit();

    /**
     * Pixel size taken from the ghs_spacing_4 dimension for responses, and 0 for reviews.
     */
    public abstract int getLayoutAdjustment();

    /**
     * Color int that the factory sets only on the alphabet-bitmap path; the two branches that use
     * a drawable store 0.
     */
    public abstract int getTileColor();

    public abstract boolean getIsReviewResponse();

    public abstract boolean getUseAlphabetBitmap();

    /**
     * Response source of each nested response, in order; the list is empty, never null, when there
     * are none.
     */
    public abstract List<String> getResponseSources();

    public abstract String getId();

    public abstract ReviewMenuItemsModel getMenuItemsModel();

    /**
     * Each call returns a fresh, empty builder, so no state is shared between rows.
     */
    public static ReviewItemModel.ReviewItemModelBuilder newBuilder() {
        return new ReviewItemModelValue.Builder();
    }

    /**
     * Every setter returns the builder for chaining; build throws IllegalStateException listing
     * any property left unset, so every setter, setItemType included, must be called once.
     */
    public abstract static class ReviewItemModelBuilder {

        public abstract ReviewItemModelBuilder setItemType(ReviewItemType itemType);

        public abstract ReviewItemModelBuilder setInnerContainerResource(int innerContainerResource);

        public abstract ReviewItemModelBuilder setStarReviewVisibility(int starReviewVisibility);

        public abstract ReviewItemModelBuilder setResponseBottomSpacerVisibility(
                int responseBottomSpacerVisibility);

        public abstract ReviewItemModelBuilder setDividerVisibility(int dividerVisibility);

        public abstract ReviewItemModelBuilder setStarReviewRating(float starReviewRating);

        public abstract ReviewItemModelBuilder setReviewerName(String reviewerName);

        public abstract ReviewItemModelBuilder setImageResource(int imageResource);

        public abstract ReviewItemModelBuilder setImageIconResource(int imageIconResource);

        public abstract ReviewItemModelBuilder setImageIconVisibility(int imageIconVisibility);

        public abstract ReviewItemModelBuilder setResponseDateText(String responseDateText);

        public abstract ReviewItemModelBuilder setResponseDateVisibility(int responseDateVisibility);

        public abstract ReviewItemModelBuilder setDateVisibility(int dateVisibility);

        public abstract ReviewItemModelBuilder setDateText(String dateText);

        public abstract ReviewItemModelBuilder setContentText(String contentText);

        public abstract ReviewItemModelBuilder setBadgesModel(ReviewBadgesModel badgesModel);

        public abstract ReviewItemModelBuilder setUseLineLimit(boolean useLineLimit);

        public abstract ReviewItemModelBuilder setLayoutAdjustment(int layoutAdjustment);

        public abstract ReviewItemModelBuilder setTileColor(int tileColor);

        public abstract ReviewItemModelBuilder setIsReviewResponse(boolean isReviewResponse);

        public abstract ReviewItemModelBuilder setUseAlphabetBitmap(boolean useAlphabetBitmap);

        public abstract ReviewItemModelBuilder setResponseSources(List<String> responseSources);

        public abstract ReviewItemModelBuilder setId(String id);

        public abstract ReviewItemModelBuilder setMenuItemsModel(
                ReviewMenuItemsModel menuItemsModel);

        public abstract ReviewItemModel build();
    }
}
