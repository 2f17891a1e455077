/*
 * Maps star counts 1 to 5 onto named levels, which pick the caption and prompt strings.
 */
package com.garvotia.dinerapp.android.review.rating.presentation.option;

public enum RatingLevel {
    REVIEW_RATING_ONE(1),
    REVIEW_RATING_TWO(2),
    REVIEW_RATING_THREE(3),
    REVIEW_RATING_FOUR(4),
    REVIEW_RATING_FIVE(5);

    private final int value;

    RatingLevel(int value) {
        this.value = value;
    }

    /**
     * Searches the constants linearly. Any value outside 1..5, such as 0 or 6, yields null, which
     * callers must check.
     */
    public static RatingLevel fromInt(int ratingValue) {
        for (RatingLevel ratingLevel : values()) {
            if (ratingLevel.value == ratingValue) {
                return ratingLevel;
            }
        }
        return null;
    }
}
