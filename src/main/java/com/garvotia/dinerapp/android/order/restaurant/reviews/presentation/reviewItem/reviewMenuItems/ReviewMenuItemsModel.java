/*
 * Holds the display state for one review's list of menu items: the visibility codes, the likes
 * title, the item models, the "more" label and how many rows to draw. ReviewMenuItemsModelFactory
 * fills it in. ReviewMenuItemsView reads it, and when the "more" label is tapped the view sets
 * expanded and visibleCount on it and then binds it again. shownCount carries a View visibility
 * constant for the title, not a count.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem.ReviewMenuItemModel;

import java.util.List;

public class ReviewMenuItemsModel {
    /**
     * View visibility constant for the whole view: VISIBLE when the factory received a non-empty
     * list, GONE otherwise.
     */
    private int visibility;
    private int shownCount;
    private String likesText;
    private List<ReviewMenuItemModel> menuItems;
    /**
     * Starts false. It turns true once the user expands, which stops the view adding the "more"
     * label.
     */
    private boolean expanded;
    private boolean hasMore;
    private String moreItemsText;
    /**
     * Number of rows the view draws. It must not exceed menuItems.size(), or the view's get(i)
     * loop throws.
     */
    private int visibleCount;

    /**
     * Leaves shownCount at 0 (View.VISIBLE), and hasMore and expanded false, so the factory sets
     * shownCount and hasMore right after construction.
     */
    ReviewMenuItemsModel(int visibility,
                         String likesText,
                         List<ReviewMenuItemModel> menuItems,
                         String moreItemsText,
                         int visibleCount) {
        this.visibility = visibility;
        this.likesText = likesText;
        this.menuItems = menuItems;
        this.moreItemsText = moreItemsText;
        this.visibleCount = visibleCount;
    }

    public int getVisibility() {
        return visibility;
    }

    int getShownCount() {
        return shownCount;
    }

    void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }

    String getLikesText() {
        return likesText;
    }

    public List<ReviewMenuItemModel> getMenuItems() {
        return menuItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    boolean getHasMore() {
        return hasMore;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    String getMoreItemsText() {
        return moreItemsText;
    }

    int getVisibleCount() {
        return visibleCount;
    }

    void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }
}
