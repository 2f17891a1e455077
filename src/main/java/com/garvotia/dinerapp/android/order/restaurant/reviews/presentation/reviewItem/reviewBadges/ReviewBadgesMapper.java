/*
 * Turns one review record into the badge display state for its row, based on two feature flags: a
 * boolean flag for the new and regular diner badges, and an int threshold whose positive value
 * turns on the top-reviewer badge. The diner type picks between the new and regular badges, and
 * the review count picks between the top-reviewer badge and a count label. Every visibility starts
 * as GONE and every text as "", so all ten builder properties are set and build cannot fail.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.review.ReviewType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class ReviewBadgesMapper {

    private final FlagResolver preferences;
    private final ResourceProvider stringProvider;

    ReviewBadgesMapper(final FlagResolver preferences,
                       final ResourceProvider stringProvider) {
        this.preferences = preferences;
        this.stringProvider = stringProvider;
    }

    public ReviewBadgesModel buildBadges(
            final GHSIReviewsDataModel.GHSIReview mappedReview) {
        final boolean regularBadgeFlag = preferences.getBoolean(FeatureFlag.DINER_REVIEW_BADGES_NEW_REGULAR);
        final int reviewCountThreshold = preferences.getInt(FeatureFlag.DINER_BADGES_TOP_REVIEWER);
        // A threshold of zero or less turns the top-reviewer logic off completely.
        final boolean topReviewerBadgeFlag = reviewCountThreshold > 0;

        // True whenever the review id is non-blank; in that case the badge container below is made
        // INVISIBLE.
        final boolean isAnonymousReview = StringUtils.isNotBlank(mappedReview.getReviewId());

        final int reviewCount = mappedReview.getReviewCount();
        final boolean showNewDinerBadge =
                regularBadgeFlag && ReviewType.NEW.equals(mappedReview.getDinerType());
        final boolean showRegularDinerBadge =
                regularBadgeFlag && ReviewType.REGULAR.equals(mappedReview.getDinerType());

        int newDinerTextVisibility = View.GONE;
        int regularTextVisibility = View.GONE;
        int regularIconVisibility = View.GONE;
        int topReviewerTextVisibility = View.GONE;
        int topReviewerIconVisibility = View.GONE;
        int numReviewsTextVisibility = View.GONE;
        int numReviewsIconVisibility = View.GONE;

        String newDinerTextString = "";
        String numReviewsTextString = "";

        int badgesViewVisibility;

        // The container is VISIBLE only when at least one flag is on and the id is blank;
        // INVISIBLE, unlike GONE, still keeps the row's space.
        if ((regularBadgeFlag || topReviewerBadgeFlag) && !isAnonymousReview) {
            badgesViewVisibility = View.VISIBLE;
        } else {
            badgesViewVisibility = View.INVISIBLE;
        }

        if (showNewDinerBadge) {
            newDinerTextVisibility = View.VISIBLE;
        }

        if (showRegularDinerBadge) {
            regularTextVisibility = View.VISIBLE;
            regularIconVisibility = View.VISIBLE;
        }

        // This branch is skipped for new-diner badges and for counts of zero or less. With a
        // threshold of 10: a count of 12 shows the top-reviewer text and icon; a count of 1 puts
        // the singular string into the new-diner text slot; a count of 4 fills the count text with
        // the plural string. Both below-threshold cases also show the count icon.
        if (topReviewerBadgeFlag && !showNewDinerBadge && reviewCount > 0) {
            if (reviewCount >= reviewCountThreshold) {
                topReviewerTextVisibility = View.VISIBLE;
                topReviewerIconVisibility = View.VISIBLE;
            } else {
                if (reviewCount == 1) {
                    newDinerTextVisibility = View.VISIBLE;
                    newDinerTextString = stringProvider.getFormattedString(
                            R.string.ratings_reviews_badge_num_reviews_singular, reviewCount);
                } else {
                    numReviewsTextVisibility = View.VISIBLE;
                    numReviewsTextString = stringProvider.getFormattedString(
                            R.string.ratings_reviews_badge_num_reviews, reviewCount);
                }
                numReviewsIconVisibility = View.VISIBLE;
            }
        }
        return ReviewBadgesModel.builder()
                .setBadgesViewVisibility(badgesViewVisibility)
                .setNewDinerTextVisibility(newDinerTextVisibility)
                .setNewDinerText(newDinerTextString)
                .setRegularTextVisibility(regularTextVisibility)
                .setRegularIconVisibility(regularIconVisibility)
                .setTopReviewerTextVisibility(topReviewerTextVisibility)
                .setTopReviewerIconVisibility(topReviewerIconVisibility)
                .setNumReviewsTextVisibility(numReviewsTextVisibility)
                .setNumReviewsText(numReviewsTextString)
                .setNumReviewsIconVisibility(numReviewsIconVisibility)
                .build();
    }

}
