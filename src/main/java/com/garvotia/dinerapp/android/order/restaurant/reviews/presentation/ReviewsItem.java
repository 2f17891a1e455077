/*
 * Common type of reviews list rows, where getItemType tells which kind of row each one is.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

public interface ReviewsItem {

    ReviewItemType getItemType();

}
