/*
 * Field-less list row tagged NO_RESULTS; because every instance has the same type, AutoValue
 * instances compare equal to one another.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NoResultsItem implements ReviewsItem {

    public static NoResultsItem create() {
        return new AutoValue_NoResultsItem(ReviewItemType.NO_RESULTS);
    }
}
