/*
 * Immutable footer row for the reviews list, tagged FOOTER, that carries whether it is visible and
 * its height, with AutoValue supplying accessors and equality.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FooterItem implements ReviewsItem {

    public static FooterItem create(boolean isVisible, int height) {
        return new AutoValue_FooterItem(ReviewItemType.FOOTER, isVisible, height);
    }

    public abstract boolean isVisible();

    public abstract int getHeight();
}
