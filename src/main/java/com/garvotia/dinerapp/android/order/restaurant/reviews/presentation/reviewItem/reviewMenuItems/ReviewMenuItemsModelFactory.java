/*
 * Turns the raw menu items attached to a review into a ReviewMenuItemsModel. Items with empty
 * names, and items that a food menu model cannot find by id, are dropped. From the items that
 * remain it formats the "likes" title and the "+N more" label, caps the initial row count at
 * three, and works out whether a "more" link is needed. Display strings come from
 * ResourceProvider.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel.GHSIReviewMenuItem;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemModel;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class ReviewMenuItemsModelFactory {
    private final ResourceProvider resourceProvider;

    ReviewMenuItemsModelFactory(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public ReviewMenuItemsModel createModel(List<GHSIReviewsDataModel.GHSIReviewMenuItem> menuItems, String likesText, GHSIRestaurantDataModel restaurantDataModel) {
        // Visibility follows the raw input, before filtering, so an input whose items are all
        // filtered out still yields VISIBLE with no rows.
        boolean hasMenuItems = !ListUtils.isEmpty(menuItems);
        int visibility = hasMenuItems ? View.VISIBLE : View.GONE;

        List<ReviewMenuItemModel> models = buildMenuItems(menuItems, restaurantDataModel);

        // Holds a visibility code for the title. It becomes VISIBLE only when likesText is
        // non-blank and at least one item survived filtering.
        int shownCount = View.GONE;

        String likesResult = "";
        if (!StringUtils.isBlank(likesText) && !models.isEmpty()) {
            // Only the first word of likesText is substituted; for "foo bar" the format argument
            // is "foo".
            likesResult = String.format(resourceProvider
                    .getString(R.string.ratings_reviews_menu_item_likes), StringUtils
                    .firstWord(likesText));
            shownCount = View.VISIBLE;
        }

        final int MAX_MENU_ITEMS = 3;
        // Together with the moreMenuItemsCount > 0 check below, this means more than three items.
        // With 3 items the count is 0 and hasMore ends up false; with 5 items the count is 2,
        // three rows show, and the label is formatted with 2.
        boolean hasMore = models.size() >= MAX_MENU_ITEMS;

        // This goes negative for fewer than three items (1 item gives -2). The label is still
        // formatted, but hasMore is false, so it is never added.
        int moreMenuItemsCount = models.size() - MAX_MENU_ITEMS;
        String moreItemsText = String.format(resourceProvider
                .getString(R.string.ratings_reviews_menu_item_more), moreMenuItemsCount);
        int visibleCount = Math.min(models.size(), MAX_MENU_ITEMS);
        final ReviewMenuItemsModel reviewMenuItemsModel = new ReviewMenuItemsModel(visibility, likesResult, models, moreItemsText, visibleCount);
        reviewMenuItemsModel.setShownCount(shownCount);
        reviewMenuItemsModel.setHasMore(hasMore && moreMenuItemsCount > 0);
        return reviewMenuItemsModel;
    }

    /**
     * A null list yields an empty list. Input order is kept, and each kept item is rebuilt from
     * its name and id only.
     */
    private List<ReviewMenuItemModel> buildMenuItems(List<GHSIReviewMenuItem> menuItems, GHSIRestaurantDataModel restaurantDataModel) {
        List<ReviewMenuItemModel> models = new LinkedList<>();
        if (menuItems != null) {
            for (GHSIReviewMenuItem item : menuItems) {
                if (!item.getName().isEmpty() && isMenuItemAvailable(item, restaurantDataModel)) {
                    models.add(ReviewMenuItemModel.create(item.getName(), item.getId()));
                }
            }
        }
        return models;
    }

    private boolean isMenuItemAvailable(GHSIReviewMenuItem item, GHSIRestaurantDataModel restaurantDataModel) {
        // The availability check applies only when the restaurant model is a food menu; any other
        // model lets every item through.
        if (restaurantDataModel instanceof GHSIFoodMenuDataModel) {
            GHSIFoodMenuDataModel menu = (GHSIFoodMenuDataModel) restaurantDataModel;
            return menu.getMenuItemById(item.getId()) != null;
        } else {
            return true;
        }
    }
}
