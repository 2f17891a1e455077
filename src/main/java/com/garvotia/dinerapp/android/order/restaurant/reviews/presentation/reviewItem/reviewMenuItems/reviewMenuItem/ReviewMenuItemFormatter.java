/*
 * Produces a display copy of a menu item model whose name is shortened to
 * ReviewMenuItemView.MAX_DISPLAYED_TEXT_LENGTH with a "..." marker, keeping the id.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem;

import com.garvotia.dinerapp.android.utils.StringUtils;

public class ReviewMenuItemFormatter {

    ReviewMenuItemFormatter() {}

    public ReviewMenuItemModel truncateName(ReviewMenuItemModel menuItem) {
        // A null or blank name becomes "" instead of being truncated.
        final String menuItemName = StringUtils.isNotBlank(menuItem.getMenuItemName()) ?
                StringUtils.truncate(menuItem.getMenuItemName(), ReviewMenuItemView.MAX_DISPLAYED_TEXT_LENGTH, "...") :
                "";

        // Returns a new model rather than changing the input, because the model's fields are
        // final.
        return ReviewMenuItemModel.create(menuItemName, menuItem.getMenuItemId());
    }

}
