/*
 * Final subclass of ActualRating that forwards the Float value and the tooFew flag unchanged.
 */
package com.garvotia.search.json;

final class RatingValueImpl extends ActualRating {

    RatingValueImpl(Float actualRatingValue, Boolean tooFew) {
        super(actualRatingValue, tooFew);
    }
}
