/*
 * Maps the labels "Yes", "No" and "Unknown" to enum constants, and falls back to
 * REVIEW_ANSWER_UNKNOWN for any other label.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

enum ReviewAnswer {
    REVIEW_ANSWER_YES("Yes"),
    REVIEW_ANSWER_NO("No"),
    REVIEW_ANSWER_UNKNOWN("Unknown");

    private final String value;

    ReviewAnswer(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive, so "yes" gives REVIEW_ANSWER_UNKNOWN, and a null
     * argument throws from value.equals.
     */
    static ReviewAnswer fromString(String value) {
        for (ReviewAnswer answer : values()) {
            if (value.equals(answer.value)) {
                return answer;
            }
        }
        return REVIEW_ANSWER_UNKNOWN;
    }
}
