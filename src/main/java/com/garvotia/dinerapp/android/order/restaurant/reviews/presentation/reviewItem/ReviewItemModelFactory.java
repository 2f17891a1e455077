/*
 * Turns one review from the reviews data into a ReviewItemModel. createModel treats a review with
 * a non-empty review id as a response. Three helpers then fill their share of one builder: author,
 * avatar and menu-items model; date text and visibilities; response sources. The remaining
 * properties are set in a single chain before build, which throws if any property was skipped, so
 * every branch of every helper must set all of its properties.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges.ReviewBadgesMapper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsModelFactory;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ReviewItemModelFactory {

    private final ResourceProvider resources;
    private final ReviewBadgesMapper badgesFactory;
    private final ReviewMenuItemsModelFactory menuItemsFactory;
    /**
     * Shared by all calls and instances; gives abbreviated weekday, abbreviated month, day and
     * year for both the plain date and the response date.
     */
    private static final SimpleDateFormat dateFormat = DateFormatter.createUsFormat(
            "EEE, MMM d, y");

    ReviewItemModelFactory(ResourceProvider resources, ReviewBadgesMapper badgesFactory,
            ReviewMenuItemsModelFactory menuItemsFactory) {
        this.resources = resources;
        this.badgesFactory = badgesFactory;
        this.menuItemsFactory = menuItemsFactory;
    }

    /**
     * isYourReview wins over the restaurant-reply check when picking the author, and last hides
     * the divider. Math.round rounds half up before the cast, so a 2.5 rating becomes 3.0 and 2.4
     * becomes 2.0.
     */
    public ReviewItemModel createModel(GHSIReviewsDataModel.GHSIReview review,
                                       boolean isYourReview,
                                       GHSIRestaurantDataModel restaurant, boolean last) {

        final ReviewItemModel.ReviewItemModelBuilder builder = ReviewItemModel.newBuilder();
        // A null or empty review id means a top-level review and anything else a response. A
        // response gets the background, the bottom spacer and the ghs_spacing_4 offset instead of
        // stars.
        boolean isResponse = review.getReviewId() != null && !review.getReviewId().isEmpty();

        setAuthorInfo(builder, review, isYourReview, isResponse, restaurant);
        setResponseDate(builder, review, isResponse);
        setResponseSources(builder, review);
        return builder.setInnerContainerResource(isResponse ? R.drawable.bg_review_item : 0)
                .setStarReviewVisibility(isResponse ? View.GONE : View.VISIBLE)
                .setResponseBottomSpacerVisibility(isResponse ? View.VISIBLE : View.GONE)
                .setDividerVisibility(last ? View.GONE : View.VISIBLE)
                .setStarReviewRating((float) Math.round(review.getStarRating()))
                .setContentText(review.getContent())
                .setBadgesModel(badgesFactory.buildBadges(review))
                .setLayoutAdjustment(isResponse ? resources.getDimensionPixelSize(R.dimen.ghs_spacing_4) : 0)
                .setIsReviewResponse(isResponse)
                .setId(review.getId())
                .setItemType(ReviewItemType.REVIEW_ITEM)
                .build();
    }
    /**
     * Collects the source of each nested response in order, including nulls if the data has them.
     * When ListUtils reports no nested responses it still sets an empty list, because the builder
     * rejects null.
     */
    private void setResponseSources(ReviewItemModel.ReviewItemModelBuilder builder, GHSIReviewsDataModel.GHSIReview review) {
        List<String> responseSources = new LinkedList<>();
        if (ListUtils.isNotEmpty(review.getReviewResponses())) {
            for(GHSIReviewsDataModel.GHSIReview response : review.getReviewResponses()) {
                responseSources.add(response.getResponseSource());
            }
        }
        builder.setResponseSources(responseSources);
    }

    /**
     * Sets all four date properties on both branches, since build needs each one. A response shows
     * only the response date, wrapped in the ratings_reviews_response_date string; a review shows
     * only the plain date. The unused text becomes an empty string because the setters reject
     * null.
     */
    private void setResponseDate(ReviewItemModel.ReviewItemModelBuilder builder, GHSIReviewsDataModel.GHSIReview review, boolean isResponse) {
        Date parsedDate = new Date(review.getReviewCreatedDate());

        if (isResponse) {
            builder.setResponseDateText(resources.getFormattedString(R.string.ratings_reviews_response_date, dateFormat.format(parsedDate)));
            builder.setResponseDateVisibility(View.VISIBLE);
            builder.setDateVisibility(View.GONE);
            builder.setDateText("");
        }
        else {
            builder.setResponseDateText("");
            builder.setDateText(dateFormat.format(parsedDate));
            builder.setDateVisibility(View.VISIBLE);
            builder.setResponseDateVisibility(View.GONE);
        }
    }

    private void setAuthorInfo(ReviewItemModel.ReviewItemModelBuilder builder, GHSIReviewsDataModel.GHSIReview review, boolean isYourReview, boolean isResponse, GHSIRestaurantDataModel restaurant) {
        String reviewer = "";
        // Only a response whose source is exactly "RESTAURANT", case-sensitive, counts as a
        // restaurant reply; a null source falls through to the generic branch.
        boolean isRestaurant = isResponse && review.getResponseSource() != null && review.getResponseSource().equals("RESTAURANT");

        if (isYourReview) {
            reviewer = resources.getString(R.string.reviews_your_review);
            builder.setReviewerName(reviewer);
            builder.setImageResource(R.drawable.your_review_circle);
            builder.setImageIconResource(R.drawable.iconstar);
            builder.setTileColor(0);
            builder.setUseAlphabetBitmap(false);
            builder.setImageIconVisibility(View.VISIBLE);
            builder.setUseLineLimit(false);
        }
        else if (isRestaurant) {
            reviewer = StringUtils.nullToEmpty(restaurant.getRestaurantName());
            builder.setReviewerName(reviewer);
            builder.setImageResource(R.drawable.interactive_color_tile);
            builder.setImageIconResource(R.drawable.iconutensils);
            builder.setTileColor(0);
            builder.setUseAlphabetBitmap(false);
            builder.setImageIconVisibility(View.VISIBLE);
            builder.setUseLineLimit(true);
        }
        else {
            // An empty reviewer name leaves reviewer as the empty string. Both drawables are 0,
            // and the tile color marks a response with the primary color and a review with aqua.
            if (!review.getReviewer().isEmpty()) {
                reviewer = review.getReviewer();
            }
            builder.setImageResource(0);
            builder.setImageIconResource(0);
            builder.setReviewerName(reviewer);
            int tileColor = isResponse ? resources.getColor(R.color.ghs_color_primary) : resources.getColor(R.color.ghs_color_aqua);
            builder.setTileColor(tileColor);
            builder.setUseAlphabetBitmap(true);
            builder.setImageIconVisibility(View.GONE);
            builder.setUseLineLimit(false);
        }

        // Runs after every branch, so the menu-items model receives the same reviewer name that
        // the row shows.
        builder.setMenuItemsModel(menuItemsFactory.createModel(
                review.getReviewMenuItemsWithoutDuplicates(),
                reviewer,
                restaurant));
    }
}
