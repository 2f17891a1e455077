/*
 * Builds the reviews header model from a total review count, using string resources.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class ReviewsHeaderModelFactory {

    private final ResourceProvider resources;

    ReviewsHeaderModelFactory(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * A count of 0 uses the plain reviews_header string; any other value, e.g. 12, uses
     * reviews_count formatted with that number, negatives included.
     */
    public ReviewsHeaderModel createModel(long totalCount) {
        String reviewsCountFormatted = resources.getFormattedString(R.string.reviews_count, totalCount);
        return ReviewsHeaderModel.create(totalCount == 0 ? resources.getString(R.string.reviews_header) : reviewsCountFormatted);
    }
}
