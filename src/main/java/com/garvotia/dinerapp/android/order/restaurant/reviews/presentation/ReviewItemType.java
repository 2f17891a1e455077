/*
 * Row kinds of the reviews list; each item reports one through getItemType.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

public enum ReviewItemType {
    HEADER_RATING_FACETS,
    REVIEWS_HEADER,
    REVIEW_ITEM,
    FOOTER,
    NO_RESULTS
}
