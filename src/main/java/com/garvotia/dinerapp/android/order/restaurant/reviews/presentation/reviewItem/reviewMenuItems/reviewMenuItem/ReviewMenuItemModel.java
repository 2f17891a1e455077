/*
 * An immutable menu-item entry for a review, built only through create, which returns a
 * ReviewMenuItemModelImpl; two entries are equal when both name and id match.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem;

public abstract class ReviewMenuItemModel {
    /**
     * Throws NullPointerException if either argument is null.
     */
    public static ReviewMenuItemModel create(String menuItemName, String menuItemId) {
        return new ReviewMenuItemModelImpl(menuItemName, menuItemId);
    }

    public abstract String getMenuItemName();
    public abstract String getMenuItemId();
}
